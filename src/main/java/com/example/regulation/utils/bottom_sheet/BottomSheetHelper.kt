/*
 * Builds and shows a bottom-sheet search dialog whose three drop-downs list category names, years
 * and ministry names from an optional RegulationFiller. When the search button is pressed, the
 * typed text of each field is matched back to its list entry to find that entry's id. The id is
 * null when nothing matches or no filler was given. The callback gets the search text and these
 * ids, then the dialog closes.
 */
package com.example.regulation.utils.bottom_sheet

import android.app.Activity
import android.widget.ArrayAdapter
import com.example.regulation.model.RegulationFiller
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.obverio.regulation.R
import com.obverio.regulation.databinding.CustomizeSheetSalePeriodBinding

object BottomSheetHelper {

    fun showBottomSheetSearch(
        activity: Activity,
        title: String,
        regulationFiller: RegulationFiller? = null,
        applyClick: (name: String, categoryId: Int?, yearId: Int?, ministryId: Int?) -> Unit,

        ) {
        val dialog = BottomSheetDialog(activity, R.style.SheetDialog)
        val binding = CustomizeSheetSalePeriodBinding.inflate(activity.layoutInflater)

        binding.textTitle.setText(title)

        // When regulationFiller or one of its lists is null, the matching list stays empty, so
        // that drop-down shows no choices.
        val categorys = arrayListOf<String?>()
        val years = arrayListOf<Int?>()
        val ministrys = arrayListOf<String?>()

        regulationFiller?.categorys?.forEach { categorys.add(it.name) }
        regulationFiller?.years?.forEach { years.add(it.Regulation_Year) }
        regulationFiller?.ministrys?.forEach { ministrys.add(it.name) }


        val categoryAdapter = ArrayAdapter(
            activity,
            R.layout.item_drop_down,
            categorys
        )

        val yearsAdapter = ArrayAdapter(
            activity,
            R.layout.item_drop_down,
            years
        )
        val ministrysAdapter = ArrayAdapter(
            activity,
            R.layout.item_drop_down,
            ministrys
        )


        binding.autoCategory.setAdapter(categoryAdapter)

        binding.autoMinistry.setAdapter(ministrysAdapter)

        binding.autoYear.setAdapter(yearsAdapter)


        binding.btnSearch.setOnClickListener { v ->
            val searchName = binding.editSearchName.text.toString()
            val categoryName = binding.autoCategory.text.toString()
            val ministryName = binding.autoMinistry.text.toString()
            val yearStr = binding.autoYear.text.toString()

            // Matching is an exact name comparison and find takes the first hit, so a duplicated
            // name always resolves to the first entry's id.
            val categoryId = regulationFiller?.categorys?.find {
                it.name == categoryName
            }?.category_id

            val ministryId = regulationFiller?.ministrys?.find {
                it.name == ministryName
            }?.ministry_id

            // An empty year field, or text that is not a whole number, is matched against year 0
            val yearId = regulationFiller?.years?.find {
                // Typing 2020 matches the entry whose Regulation_Year is 2020 and passes that
                // entry's id, not 2020 itself.
                it.Regulation_Year == (yearStr.toIntOrNull() ?: 0)
            }?.id


            applyClick(searchName, categoryId, yearId, ministryId)

            // The callback runs before the dialog is dismissed.
            dialog.dismiss()
        }
        dialog.setContentView(binding.root)
        dialog.show()
    }
}
