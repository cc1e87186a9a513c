/*
 * Shows the news menus as a row of text tabs built in code, one view holder per tab. The adapter
 * owns the selection: a tap moves it, stamps the menu's id with the current time in clickedTime,
 * rebinds all tabs and only then calls the listener, so the listener sees the selection and time
 * already recorded.
 */
package com.galvivo.promotion.ui.news

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.galvivo.promotion.R
import org.json.JSONObject

/** The news tabs: one per menu, the selected one marked. A tap records the menu's click time. */
class NewsV2TabRecyclerViewAdapter(
    private val context: Context,
    private val menuList: ArrayList<Navigation.Menu>,
    private var selectedIndex: Int,
    val clickedTime: JSONObject
) : RecyclerView.Adapter<NewsV2TabRecyclerViewAdapter.TabViewHolder>() {
    interface OnItemClickListener {
        fun onItemClick(v: View, position: Int)
    }

    class TabViewHolder(val textView: AppCompatTextView) : RecyclerView.ViewHolder(textView)

    /**
     * One listener; a later set replaces it, and without one a tap still moves the selection.
     */
    private var listener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TabViewHolder {
        // One padding size on all four sides, read from resources for each new holder.
        val padding = context.resources.getDimensionPixelSize(R.dimen.news_tab_padding)
        val textView = AppCompatTextView(context).apply {
            gravity = Gravity.CENTER
            setPadding(padding, padding, padding, padding)
            setBackgroundResource(R.drawable.news_tab_background)
            // A color state list, so the selected flag set while binding changes the text color.
            setTextColor(context.resources.getColorStateList(R.color.news_tab_text, context.theme))
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        return TabViewHolder(textView)
    }

    override fun onBindViewHolder(holder: TabViewHolder, position: Int) {
        val menu = menuList[position]
        holder.textView.text = menu.title
        // Exactly one tab is marked when selectedIndex is in range; a start index out of range
        // marks none.
        holder.textView.isSelected = position == selectedIndex
        holder.textView.setOnClickListener { v ->
            val clicked = holder.bindingAdapterPosition
            // NO_POSITION means the holder is no longer bound, as during removal, so the tap is
            // ignored.
            if (clicked == RecyclerView.NO_POSITION) {
                return@setOnClickListener
            }
            selectedIndex = clicked
            // The key is the menu id as text and the value is epoch milliseconds, so tapping menu
            // 7 puts "7" mapped to the current time; a later tap on the same tab overwrites it.
            clickedTime.put(menuList[clicked].id.toString(), System.currentTimeMillis())
            // Rebinds every tab, since both the old and the new selected tab change their look.
            notifyDataSetChanged()
            listener?.onItemClick(v, clicked)
        }
    }

    override fun getItemCount(): Int = menuList.size
}
