/*
 * Stores one notification, carried as intent extras, into two repositories. If messageRepository
 * already has an entry for the sender title and package, that entry is updated with the new text
 * and time; otherwise a new entry is inserted. In both cases a UserEntity with the entry's count,
 * text, time, date, time of day and deleted flag is added to userRepository. A RuntimeException
 * stops the save, gets logged, and leads to c0_2.b being called on the launching scope.
 */
package com.app.recover.classes;

import android.content.Intent;
import android.util.Log;

import bc.d_2;

import com.app.recover.database.MessageRepository;
import com.app.recover.database.UserRepository;

import dc.e_2;
import dc.h_2;

import kotlin.jvm.internal.Intrinsics;

import ic.p_2;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import data.UserEntity;

import sc.b0_2;
import sc.c0_2;

import yb.i_2;

@e_2(
   c = "com.app.recover.classes.NotificationBroadCastReceiverClass$onReceive$1",
   f = "NotificationBroadCastReceiverClass.kt",
   l = {},
   m = "invokeSuspend"
)
public final class SaveNotificationCoroutine extends h_2 implements p_2 {
   public final Intent intent;
   public final MessageRepository messageRepository;
   public final UserRepository userRepository;
   // The scope this coroutine was launched in; it is used only by the failure handler.
   public final b0_2 scope;

   @Override
   public final Object g(Object value, Object completion) {
      // Each invocation builds a new instance through m and runs its body right away with i_2.a.
      Object coroutine = this.m(value, (d_2) completion);
      return ((SaveNotificationCoroutine) coroutine).o(i_2.a);
   }

   @Override
   public final Object o(Object result) {
      // Rethrows a failed result before the body runs.
      kotlin.ResultKt.throwOnFailure(result);
      try {
         // A missing extra gives null, and String.valueOf turns null into the text "null". A
         // notification without a title is therefore looked up and counted under that literal
         // name.
         String senderNameString = this.intent.getStringExtra("title");
         String msg = this.intent.getStringExtra("text");
         // A missing isDeleted extra counts as not deleted.
         boolean isMessageDeleted = this.intent.getBooleanExtra("isDeleted", false);
         String packageName = this.intent.getStringExtra("package");
         String receiverImg = this.intent.getStringExtra("userDp");

         Calendar cal = Calendar.getInstance();
         // The date uses the full month name, a two-digit day and a four-digit year; the time is
         // 12-hour with an AM/PM marker. Both use the default locale and time zone.
         DateFormat dateFormat = new SimpleDateFormat("MMMM dd, yyyy");
         DateFormat timeFormat = new SimpleDateFormat("hh:mm aaa");
         String dateString = dateFormat.format(cal.getTime());
         String timeString = timeFormat.format(cal.getTime());
         if (this.messageRepository.hasMessage(String.valueOf(senderNameString), String.valueOf(packageName))) {
            // The count returned here is both the key for the update and the first UserEntity
            // field, so the update and the history row refer to the same number.
            int messageCount = this.messageRepository.getMessageCount(String.valueOf(senderNameString), String.valueOf(packageName));
            long currentTimeMillis = System.currentTimeMillis();
            // The entry stores the time as epoch milliseconds in a string, while the UserEntity
            // gets the same instant as a Long.
            this.messageRepository.updateMessage(messageCount, String.valueOf(currentTimeMillis), String.valueOf(msg));
            UserEntity entry = new UserEntity(
                    new Integer(messageCount),
                    msg,
                    new Long(currentTimeMillis),
                    dateString,
                    timeString,
                    String.valueOf(packageName),
                    isMessageDeleted,
                    Boolean.FALSE
            );
            this.userRepository.insertUser(entry);
         } else {
            long currentTimeMillis = System.currentTimeMillis();
            Long time = new Long(currentTimeMillis);
            // A new entry needs the userDp extra. If it is missing, checkNotNull throws a
            // NullPointerException, which the RuntimeException handler below catches, so nothing
            // is inserted.
            Intrinsics.checkNotNull(receiverImg);
            this.messageRepository.insertMessage(
                    senderNameString,
                    msg,
                    dateString,
                    timeString,
                    time,
                    isMessageDeleted,
                    packageName,
                    receiverImg
            );
            // The count is read after the insert, so it includes the entry just added.
            int messageIndex = this.messageRepository.getMessageCount(String.valueOf(senderNameString), String.valueOf(packageName));
            UserEntity entry = new UserEntity(
                    new Integer(messageIndex),
                    msg,
                    new Long(currentTimeMillis),
                    dateString,
                    timeString,
                    String.valueOf(packageName),
                    isMessageDeleted,
                    Boolean.FALSE
            );
            this.userRepository.insertUser(entry);
         }

         Log.e("Receiver", "Add Data");
      } catch (RuntimeException e) {
         c0_2.b(this.scope);
         Log.e("Receiver", "Exception " + e.getMessage());
         e.printStackTrace();
      } finally {
         // Runs after both success and failure.
         Log.e("Receiver", "Finally Cancel");
      }

      return i_2.a;
   }

   @Override
   public final d_2<i_2> m(Object value, d_2<?> completion) {
      // The new instance keeps the same intent, repositories and scope and only takes the new
      // completion.
      Object continuation = new SaveNotificationCoroutine(this.intent, this.messageRepository, this.userRepository, this.scope, (d_2) completion);
      return (d_2) continuation;
   }

   public SaveNotificationCoroutine(Intent intent, MessageRepository messageRepository, UserRepository userRepository, b0_2 scope, d_2<? super SaveNotificationCoroutine> continuation) {
      super(2, (d_2) continuation);
      this.intent = intent;
      this.messageRepository = messageRepository;
      this.userRepository = userRepository;
      this.scope = scope;
   }
}
