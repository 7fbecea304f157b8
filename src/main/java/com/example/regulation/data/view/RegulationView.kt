/*
 * Callback interface that delivers regulation pages and PDF bodies; empty default bodies let
 * implementers override only the callbacks they need.
 */
package com.example.regulation.data.view

import com.example.regulation.base.BaseView
import com.example.regulation.model.RegulationModel
import okhttp3.ResponseBody

interface RegulationView : BaseView {
    fun getListRegulation(
        regulation: RegulationModel,
        addMore: Boolean = false,
        isSearch: Boolean = false
    ){}

    fun getPdfFile(body: ResponseBody){}
}
