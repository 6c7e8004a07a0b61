/*
 * Shows one numbered cell per page string. updateList copies the pages in and redraws every cell,
 * and each bound cell sends its tap to the single listener held from setOnClickItem.
 */
package com.welleno.novels.ui.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.welleno.novels.urdu.offline.R
import com.welleno.novels.urdu.offline.databinding.ItemEpisodeBinding
import javax.inject.Inject

/**
 * One cell per page of the novel; a tap reports the page's position.
 */
class PagesAdapter @Inject constructor() : RecyclerView.Adapter<PagesAdapter.ViewHolder>() {
    /**
     * Only the size of this list is read, so the page text never reaches the cells.
     */
    private val list = ArrayList<String>()
    private var onClickItem: OnClickItem? = null

    fun setOnClickItem(onClickItem: OnClickItem) {
        this.onClickItem = onClickItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val viewBinding: ItemEpisodeBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.item_episode, parent, false
        )
        return ViewHolder(viewBinding)
    }

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    fun updateList(newList: ArrayList<String>) {
        list.clear()
        list.addAll(newList)
        notifyDataSetChanged()
    }

    inner class ViewHolder(private val binding: ItemEpisodeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            // Numbers start at 1: position 0 reads "Episode 1", and position 9 reads "Episode 10".
            binding.name = "Episode " + (position + 1)
            // layoutPosition is read when the cell is tapped, not when it is bound; with no
            // listener set, the tap is ignored.
            itemView.setOnClickListener { onClickItem?.onClick(layoutPosition) }
        }
    }

    interface OnClickItem {
        fun onClick(position: Int)
    }
}
