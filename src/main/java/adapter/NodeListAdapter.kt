/*
 * Fills a RecyclerView with one row per CountryNode, showing the country's name, flag and node
 * count above a collapsible list with one row per Node. Every row is a ParentViewHolder.
 * onBindViewHolder rebuilds the child list on each bind and reads the expanded flag from
 * expandedStates, which ParentViewHolder.onClick writes. Tapping a child row goes to an
 * ItemClickListener built with this adapter and that node.
 */
package adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.model.CountryNode
import app.model.Node

import androidx.core.content.ContextCompat

import com.google.android.material.button.MaterialButton

import androidx.transition.AutoTransition
import androidx.transition.TransitionManager

import world.border.free.Countries
import world.border.free.R
import world.border.free.ui.NodeProxyConfigHandler

class NodeListAdapter(callback: NodeProxyConfigHandler) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    @Suppress("UNCHECKED_CAST")
    @JvmField val callback: (Node) -> Unit = callback as (Node) -> Unit
    /**
     * Binding and clicks read this list directly, so callers that fill it must notify the adapter
     * before rows redraw.
     */
    @JvmField val items = ArrayList<CountryNode>()
    /**
     * Keyed by adapter position, not by country, so the flags stay with positions if items is
     * reordered or replaced.
     */
    @JvmField val expandedStates = HashMap<Int, Boolean>()


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.activity_node_list_item_parent_new, parent, false)
        // This is the only view type, so the check in onBindViewHolder always passes.
        return ParentViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        if (viewHolder is ParentViewHolder) {
            viewHolder.itemView.run {
                viewHolder.nameView.text = Countries.name(context, item.country!!)
                viewHolder.flagButton.icon = Countries.flag(context, item.country!!)
                viewHolder.amountView.text = context.getString(R.string.location_amount, item.nodes?.size)
                // A recycled holder shows this position's stored state, not the last one it held.
                val expanded = expandedStates[position] == true
                viewHolder.childLayout.visibility = if (expanded) View.VISIBLE else View.GONE
                viewHolder.arrowButton.icon = ContextCompat.getDrawable(context, if (expanded) R.drawable.ic_expand else R.drawable.ic_collapse)
                // Clears rows left by an earlier bind of this holder; without this, each rebind
                // would append another copy of the children.
                viewHolder.childLayout.removeAllViews()
                item.nodes?.forEach {
                    // Inflated against the row view for its layout parameters but not attached;
                    // the following apply adds it to childLayout.
                    LayoutInflater.from(context).inflate(R.layout.activity_node_list_item_parent_new_item, this as ViewGroup, false).apply {
                        this.setOnClickListener(ItemClickListener(this@NodeListAdapter, it))
                        // The label is the location text plus a space and the node's country when
                        // that country is not blank; location and features must be non-null.
                        this.findViewById<TextView>(R.id.activity_node_list_item_child_name)!!.text = Countries.location(context, it.location!!, it.features!!) + (it.country.let { country -> if (country.isNullOrBlank()) "" else " $country" })
                    }.apply { viewHolder.childLayout.addView(this) }
                }
            }
        }
    }

    override fun getItemCount(): Int = items.size


    /**
     * Inner so that clicks can read and write the adapter's items and expandedStates at this
     * holder's position.
     */
    inner class ParentViewHolder(view: View) : RecyclerView.ViewHolder(view), View.OnClickListener {
        val nameView = view.findViewById<TextView>(R.id.activity_node_list_item_parent_name)!!
        val flagButton = view.findViewById<MaterialButton>(R.id.activity_node_list_item_parent_flag)!!
        val arrowButton = view.findViewById<MaterialButton>(R.id.activity_node_list_item_parent_arrow)!!
        val amountView = view.findViewById<TextView>(R.id.activity_node_list_item_parent_amount)!!
        val childLayout = view.findViewById<LinearLayout>(R.id.activity_node_list_item_parent_child_layout)!!

        init {
            view.setOnClickListener(this)
        }

        // Toggles the child list; a position with no stored state collapses first.
        override fun onClick(v: View) {
            val node = items[bindingAdapterPosition]
            // On a fresh row the key is absent, so this is false, the else branch stores false and
            // the row stays shut. The next tap finds false and expands it.
            val isExpand = expandedStates[bindingAdapterPosition] == false
            if (isExpand) {
                expandedStates[bindingAdapterPosition] = true
                // Started before the visibility change so that expanding animates; the collapse
                // branch has no transition and closes at once.
                TransitionManager.beginDelayedTransition(itemView as ViewGroup, AutoTransition())
                childLayout.visibility = View.VISIBLE
                arrowButton.icon = ContextCompat.getDrawable(itemView.context, R.drawable.ic_expand)
            } else {
                expandedStates[bindingAdapterPosition] = false
                childLayout.visibility = View.GONE
                arrowButton.icon = ContextCompat.getDrawable(itemView.context, R.drawable.ic_collapse)
            }
        }
    }
}
