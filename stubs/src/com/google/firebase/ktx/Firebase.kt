// Stand-in for Firebase's Kotlin extensions entry point: the object that the products' extension
// properties (such as Firebase.analytics) hang on.
package com.google.firebase.ktx

object Firebase
