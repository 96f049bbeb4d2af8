// Stand-in for firebase-analytics-ktx (not in the build): the `Firebase.analytics` extension,
// the FirebaseAnalytics of the default FirebaseApp (firebase-analytics and firebase-common-ktx are
// in the build).
package com.google.firebase.analytics.ktx

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.ktx.app

val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.getInstance(Firebase.app.applicationContext)
