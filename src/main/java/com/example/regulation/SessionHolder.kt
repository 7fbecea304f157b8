/*
 * Declares a class that takes a Context but has no members.
 */
package com.example.regulation

import android.content.Context

class SessionHolder(context: Context) {

}
