/*
 * layers is a public list that callers fill and that the adapter reads by position. Each row's
 * switch reports changes to the listener registered through setOnLayerSelected.
 */
package com.lanbetix.nearbypoc.ui.home

import android.view.ViewGroup
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.mapbox.mapboxsdk.maps.InteractiveLayer

/**
 * The map's interactive layers as a list of switches; switching one tells OnLayerSelected.
 */
class InteractiveLayerAdapter : RecyclerView.Adapter<InteractiveLayerAdapter.ViewHolder>() {

    val layers = ArrayList<InteractiveLayer>()
    private var onLayerSelected: OnLayerSelected? = null

    interface OnLayerSelected {
        fun onLayerSelected(layer: InteractiveLayer?, isSelected: Boolean)
    }

    class ViewHolder(val toggle: SwitchCompat) : RecyclerView.ViewHolder(toggle)

    fun setOnLayerSelected(listener: OnLayerSelected) {
        onLayerSelected = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(SwitchCompat(parent.context))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val layer = layers[position]
        // Drops the listener that the reused switch had for its previous layer before the row is
        // refilled, so nothing done while refilling reports against that layer.
        holder.toggle.setOnCheckedChangeListener(null)
        holder.toggle.text = layer.name
        holder.toggle.setOnCheckedChangeListener { _, isChecked -> onLayerSelected?.onLayerSelected(layer, isChecked) }
    }

    override fun getItemCount() = layers.size
}
