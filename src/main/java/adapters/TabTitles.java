/*
 * Holds string resource IDs that SectionPagerAdapter reads by position.
 */
package adapters;

import com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.R;

public final class TabTitles {

    public static final Integer[] tabTitles = new Integer[] {R.string.images, R.string.videos, R.string.voice, R.string.documents, R.string.audio};
}
