/*
 * Seeds a database with demo rows when a is called with it. The round launcher icon is rendered to
 * PNG bytes and encoded as a base64 data URI. Two "Demo Chat" user rows are inserted, one per app
 * type. Four Messages rows follow: a welcome line and a deleted-marked line for each type. All
 * rows share one date and time string taken at the start of the call.
 */
package app.recover.observer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.R;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import y1.s_2;

import d2.c_2;

public final class DemoDataLoader extends s_2.b_2 {
    /**
     * Used only to load the launcher drawable.
     */
    public Context context;

    public DemoDataLoader(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public final void a(c2.b_2 db) {

        Calendar calendarDate = Calendar.getInstance();

        // Gives the full month name, a two-digit day and a four-digit year; like the time pattern,
        // it uses the device's default locale.
        SimpleDateFormat currentDate = new SimpleDateFormat("MMMM dd, yyyy");
        // This is a 12-hour clock with an AM/PM marker, so 2:05 pm formats as "02:05 PM".
        SimpleDateFormat currentTime = new SimpleDateFormat("hh:mm aaa");

        String dateFor = currentDate.format(calendarDate.getTime());
        String timeFor = currentTime.format(calendarDate.getTime());
        // Stored as text in timeStamp; the same value goes into both user rows and both welcome
        // messages.
        long currentTime2 = System.currentTimeMillis();

        final Context context = this.context;
        int resourceId = R.drawable.ic_launcher_round;
        Drawable receivedDrawable = ContextCompat.getDrawable(context, resourceId);
        Intrinsics.checkNotNull(receivedDrawable);

        Bitmap bitmap;
        if (receivedDrawable instanceof BitmapDrawable) {
            Bitmap bitmap2 = ((BitmapDrawable) receivedDrawable).getBitmap();
            Intrinsics.checkNotNullExpressionValue(bitmap2, "receivedDrawable.bitmap");
            bitmap = bitmap2;
        } else {
            // Drawables without a bitmap of their own are drawn onto a new canvas. An intrinsic
            // size of -1 (no fixed size) becomes 1, so such a drawable yields a 1x1 bitmap instead
            // of making createBitmap fail.
            int width = receivedDrawable.getIntrinsicWidth();
            Bitmap createBitmap = Bitmap.createBitmap(width <= 0 ? 1 : width, receivedDrawable.getIntrinsicHeight() > 0 ? receivedDrawable.getIntrinsicHeight() : 1, Bitmap.Config.ARGB_8888);
            Intrinsics.checkNotNullExpressionValue(createBitmap, "createBitmap(\n          …g.ARGB_8888\n            )");
            Canvas canvas = new Canvas(createBitmap);
            receivedDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            receivedDrawable.draw(canvas);
            bitmap = createBitmap;
        }

        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // The quality of 100 has no effect for PNG, which is lossless.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, bos);
        byte[] byteReturn = bos.toByteArray();
        // Recycling comes after toByteArray, since byteReturn already holds the encoded copy and
        // the bitmap is not read again.
        bitmap.recycle();

        Intrinsics.checkNotNullExpressionValue(byteReturn, "byteReturn");
        // userDp is text that the screens hand to Glide, so the picture goes in as a data URI.
        Object[] userDp = {"data:image/png;base64," + android.util.Base64.encodeToString(byteReturn, android.util.Base64.NO_WRAP)};
        String demoUsersSQL = "INSERT INTO user (userName, message,msgDate,msgTime,timeStamp,isDeleted,whatsAppType,userDp,isSelected) VALUES ('Demo Chat', 'This Messages was deleted on WhatsApp but recovered on Recover deleted Messages','"
                + dateFor + "'" + "," + "'" + timeFor + "'," + "'" + currentTime2 + "', 1,'WhatsApp',?,0)";
        c_2 database = (c_2) db;
        // The array's single element binds to the lone ? placeholder, so both user rows get the
        // same picture; every other value is spliced into the SQL text.
        database.db.execSQL(demoUsersSQL, userDp);
        database.db.execSQL("INSERT INTO user (userName, message,msgDate,msgTime,timeStamp,isDeleted,whatsAppType,userDp,isSelected) VALUES ('Demo Chat', 'This Messages was deleted on WhatsApp but recovered on Recover deleted Messages','"
                + dateFor + "'" + "," + "'" + timeFor + "'," + "'" + currentTime2 + "', 1,'WhatsAppBusiness',?,0)", userDp);

        String demoChatsSQL = "INSERT INTO Messages (userId, message,timeStamp,dateOnly,timeOnly,AppType,deletedMedia,selectedMedia) VALUES (1, 'Welcome to Recover Deleted Messages'," + "'" + currentTime2 + "'" + "," + "'" + dateFor + "'" + "," + "'" + timeFor + "'" + ", 'WhatsApp',0,0)";
        // userId 1 and 2 are fixed and paired with the app types of the first and second user
        // inserts above; deletedMedia is 0 for these welcome lines and 1 for the two below.
        database.i(demoChatsSQL);
        String demoChatsBusinessSQL = "INSERT INTO Messages (userId, message,timeStamp,dateOnly,timeOnly,AppType,deletedMedia,selectedMedia) VALUES (2, 'Welcome to Recover Deleted Messages'," + "'" + currentTime2 + "'" + "," + "'" + dateFor + "'" + "," + "'" + timeFor + "'" + ", 'WhatsAppBusiness',0,0)";
        database.i(demoChatsBusinessSQL);
        // The clock is read again so the deleted-marked lines carry a timestamp no earlier than
        // the welcome lines, while their shown date and time stay the same.
        long currentTime3 = System.currentTimeMillis();
        String demoDeletedChatsSQL = "INSERT INTO Messages (userId, message,timeStamp,dateOnly,timeOnly,AppType,deletedMedia,selectedMedia) VALUES (1, 'This Messages was deleted on WhatsApp but recovered on Recover deleted Messages'," + "'" + currentTime3 + "'" + "," + "'" + dateFor + "'" + "," + "'" + timeFor + "'" + ", 'WhatsApp',1,0)";
        database.i(demoDeletedChatsSQL);
        String demoDeletedChatsBusinessSQL = "INSERT INTO Messages (userId, message,timeStamp,dateOnly,timeOnly,AppType,deletedMedia,selectedMedia) VALUES (2, 'This Messages was deleted on WhatsApp Business but recovered on Recover deleted Messages'," + "'" + currentTime3 + "'" + "," + "'" + dateFor + "'" + "," + "'" + timeFor + "'" + ", 'WhatsAppBusiness',1,0)";
        database.i(demoDeletedChatsBusinessSQL);
    }
}
