/*
 * Shows each regulation entry as a card in a RecyclerView with its title, category, ministry and
 * year. The adapter keeps the ArrayList it is given, not a copy, so addMoreData and clean change
 * the caller's list as well. A tap on a card goes to the listener passed to onItemClickListener.
 */
package com.example.regulation.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.example.regulation.model.DataBody
import com.obverio.regulation.R

class RegulationListAdapter(private val dataList: ArrayList<DataBody>) :
    RecyclerView.Adapter<RegulationListAdapter.ViewHolder>() {

    /**
     * Being lateinit, a tap before onItemClickListener is called throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var onItemViewClickListener: OnItemViewClickListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.regulation_list_view, parent, false)
        return ViewHolder(view)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: TextView = itemView.findViewById(R.id.tvTitle)
        val category: TextView = itemView.findViewById(R.id.tvCategoryName)
        val ministryName: TextView = itemView.findViewById(R.id.tvMinistryName)
        val year: TextView = itemView.findViewById(R.id.tvYear)
        val item: CardView = itemView.findViewById(R.id.cvItemView)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = dataList[position]
        holder.title.text = data.Title
        holder.category.text = data.Category_Name
        holder.ministryName.text = data.Ministry_Name
        holder.year.text = data.Regulation_Year.toString()
        // The lambda captures this row's data, so the listener gets the entry bound at this
        // position.
        holder.item.setOnClickListener {
            onItemViewClickListener.onItemViewClick(data)
        }
    }

    interface OnItemViewClickListener {
        fun onItemViewClick(data: DataBody)
    }

    /**
     * add more list and update recycler view
     * @param list next list data
     */
    fun addMoreData(list: List<DataBody>) {
        dataList.addAll(list)
        // Every row is redrawn, not only the appended ones.
        notifyDataSetChanged()
    }

    fun onItemClickListener(onItemClick: OnItemViewClickListener) {
        onItemViewClickListener = onItemClick
    }

    fun clean() {
        // Size is read before clear(), so with 10 rows the notice removes positions 0 to 9; read
        // after, it would be zero.
        val size = dataList.size
        dataList.clear()
        notifyItemRangeRemoved(0, size)
    }

}
