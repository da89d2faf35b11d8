/*
 * A function fed with each new search text: it stores the text as the fragment's searchQuery and
 * reloads the chats through loadChats. A null text throws at toString.
 */
package app.gallery;

public final class SearchQueryHandler
extends kotlin.jvm.internal.Lambda
implements kotlin.jvm.functions.Function1 {
    public final MessagesFragment fragment;

    @Override
    public final Object invoke(Object object) {
        String query = (String)object;
        this.fragment.searchQuery = query.toString();
        this.fragment.loadChats(query);
        return yb.i_2.a;
    }

    public SearchQueryHandler(MessagesFragment messagesFragment) {
        super(1);
        this.fragment = messagesFragment;
    }
}
