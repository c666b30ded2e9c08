/*
 * Shows a list of users in a bottom sheet, with a count of how many there are. newInstance stores
 * the list in a companion field that every instance shares, and later lifecycle calls read it from
 * there. The sheet therefore has to be created through newInstance, and a later call replaces the
 * list for any sheet still open. onViewCreated connects the adapter and sets the count. onStart
 * sizes the sheet by the list length, and after the first layout pass it sets the collapsed height
 * to the content height.
 */
package com.lanbetix.nearbypoc.ui.home.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lanbetix.nearbypoc.R
import com.lanbetix.nearbypoc.databinding.RowUserlistBinding
import com.lanbetix.nearbypoc.databinding.UserlistsBottomsheetBinding
import com.lanbetix.nearbypoc.ui.models.UserBean
import com.lanbetix.nearbypoc.utills.RoundedBottomSheetDialogFragment

class UserListsBottomSheet : RoundedBottomSheetDialogFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.userlists_bottomsheet, container, false)
        return binding.root
    }

    companion object {
        /**
         * This stays null until newInstance runs. It is held per process, not per fragment, so it
         * is not saved in the fragment's state.
         */
        var  userList:List<UserBean>? =null

        fun newInstance(mUserList:List<UserBean>): UserListsBottomSheet {
            userList=mUserList
            return UserListsBottomSheet()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Restored by the system after its process was killed, the sheet never passed through
        // newInstance: with no list to show, it closes.
        if (userList == null) {
            dismiss()
            return
        }
        val adapter = Adapter(userList)
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.setAdapter(adapter)
        // The early return above guarantees the list is not null here.
        binding.userCount = userList!!.size
    }

    lateinit var binding: UserlistsBottomsheetBinding


    /**
     * getItemCount and onBindViewHolder use !! on items, so the adapter must only receive a
     * non-null list, as onViewCreated ensures.
     */
    inner class Adapter (private val items:List <UserBean>?) :
        RecyclerView.Adapter<Adapter.ViewHolder>(){

        inner class ViewHolder (val binding:RowUserlistBinding) :RecyclerView.ViewHolder(binding.root){
            fun bind(item: UserBean){
                  binding.tvUserName.setText(item.name)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            // No parent is passed, so the row's root layout parameters from XML are not resolved
            // against the RecyclerView.
            val binding=RowUserlistBinding.inflate(LayoutInflater.from (parent.context))
            return ViewHolder(binding)
        }

        override fun getItemCount() : Int {
            return items!!.size
        }
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.bind(items!! [position])
        }

    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet)
            // More than four users, for example five, fixes the sheet at 750 pixels so the list
            // scrolls inside it. Four or fewer lets the sheet wrap its content.
            if (userList?.size!! > 4) {
                bottomSheet?.layoutParams?.height = 750
            } else {
                bottomSheet?.layoutParams?.height =
                    ViewGroup.LayoutParams.WRAP_CONTENT
            }
            val behavior: BottomSheetBehavior<*> =
                BottomSheetBehavior.from<View>(bottomSheet!!)
            val rootLayout = binding.rootLayout
            val observer = rootLayout.viewTreeObserver ?: return
            // Once laid out, make the peek height match the content height
            observer.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    try {
                        // Removing the listener first makes this run once; otherwise the
                        // requestLayout below would fire it again on every layout pass.
                        rootLayout.viewTreeObserver.removeGlobalOnLayoutListener(this)

                        // A peek height equal to the content height means the collapsed sheet
                        // already shows all of its content.
                        behavior.peekHeight = rootLayout.height
                        view?.requestLayout()
                    } catch (ignored: Exception) {
                    }
                }
            })
        }
    }

}
