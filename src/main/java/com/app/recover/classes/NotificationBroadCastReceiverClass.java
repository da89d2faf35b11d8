/*
 * Turns a broadcast with the action NOTIFICATION_LISTENER_INTENT into a background save. For each
 * such broadcast it builds a new scope and new repositories and launches SaveNotificationCoroutine
 * with them; broadcasts with other actions are ignored.
 */
package com.app.recover.classes;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.app.recover.database.MessageRepository;
import com.app.recover.database.UserRepository;

import e7.dl;
import kotlin.jvm.internal.Intrinsics;

import sc.b0_2;
import sc.c0_2;
import sc.p0_2;

public final class NotificationBroadCastReceiverClass extends BroadcastReceiver {
   @SuppressLint("SimpleDateFormat")
   @Override
   public final void onReceive(Context context, Intent intent) {
      // A null intent throws here instead of being ignored.
      Intrinsics.checkNotNull(intent);

      if (Intrinsics.areEqual(intent.getAction(), "NOTIFICATION_LISTENER_INTENT")) {
         b0_2 scope = c0_2.a(p0_2.b);
         MessageRepository messageRepository = new MessageRepository(context);
         UserRepository userRepository = new UserRepository(context);
         // The scope is also passed into the coroutine, so the coroutine's failure handler can act
         // on the very scope it runs in.
         dl.e(scope, null, new SaveNotificationCoroutine(intent, messageRepository, userRepository, scope, null), 3);
      }
   }
}
