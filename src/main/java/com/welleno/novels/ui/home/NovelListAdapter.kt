/*
 * Feeds novel rows to a RecyclerView from a backing list that updateList empties and refills in
 * place. Each row is filled through data binding, and its image is loaded from the item's drawable
 * resource. Taps go to onClickItem, which the host must set before rows are clicked. The context
 * captured when a holder is created is reused for every bind.
 */
package com.welleno.novels.ui.home

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.welleno.novels.services.dataModels.data.Novels
import com.welleno.novels.urdu.offline.R
import com.welleno.novels.urdu.offline.databinding.ItemNovelListBinding
import javax.inject.Inject

class NovelListAdapter @Inject constructor() : RecyclerView.Adapter<NovelListAdapter.ViewHolder>(
) {
    /**
     * Starts as an ArrayList, so the casts in updateList hold.
     */
    private var list: List<Novels> = ArrayList()
    var context: Context? = null
    lateinit var onClickItem: OnClickItem
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Holders are created before any binding, so the non-null assertion in onBindViewHolder
        // finds this set.
        context = parent.context
        val viewBinding: ItemNovelListBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.item_novel_list, parent, false
        )
        return ViewHolder(viewBinding)
    }

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list[position], context!!, list.size - 1)
    }

     /**
      * Copies the caller's entries rather than keeping their list, then redraws every row.
      */
     fun updateList(newList: ArrayList<Novels>) {
        (this.list as ArrayList<Novels>).clear()
        (this.list as ArrayList<Novels>).addAll(newList)
        notifyDataSetChanged()
    }

    inner class ViewHolder(private val binding: ItemNovelListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Novels, context: Context, lastPos: Int) {
            binding.data = item
            binding.ivNovel.setImageDrawable(ContextCompat.getDrawable(context, item.image))
            // Reads layoutPosition at tap time, so the item passed matches the row's current
            // position.
            itemView.setOnClickListener { onClickItem.onClick(list[layoutPosition]) }
        }
    }
    interface OnClickItem {
        fun onClick(item: Novels)
    }

}
