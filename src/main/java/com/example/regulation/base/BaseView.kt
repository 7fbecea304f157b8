/*
 * Declares view callbacks with no-op defaults, so implementers override only what they need.
 */
package com.example.regulation.base

interface BaseView {

    fun onResponseError(error: String) {}

    fun onFailure(throwable: Throwable) {}

    fun showLoading(isScroll: Boolean = false) {}

    fun hideLoading(isScroll: Boolean = false) {}
}
