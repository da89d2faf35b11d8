// Stand-in for a FirebaseMessaging internal holder (only its type is used).
package com.google.firebase.messaging;

public class a_2 {
}
