/*
 * Checks that each of the app's data-binding layouts maps to its layout id, inflates into its
 * generated BindingImpl class and has every view field filled. Inflation uses the app theme and an
 * inflater whose factory puts a frame in place of the fragment tag, and each binding then runs its
 * pending bindings once.
 */
package com.lanbetix.nearbypoc

import android.content.Context
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DataBinderMapperImplTest {

    private val layouts = """activity_frequently_asked_questions activity_home activity_leaderboard
        activity_rewards activity_safety_updates actvity_faq bottom_sheet_alert_admin bottom_sheet_coming_soon
        bottom_sheet_generate_qr bottom_sheet_get_help bottom_sheet_psr_self_checker bottom_sheet_readiness_kit
        bottom_sheet_select_symptoms bottom_sheet_self_checker dincharya_question_bottomsheet
        fragment_address_details fragment_basic_details fragment_consistenthealth fragment_containmentzone
        fragment_dashboard fragment_dincharyachamps fragment_firsttimer fragment_introduction_content
        fragment_kschamps fragment_login fragment_points fragment_psr_basic_details fragment_recogs
        fragment_register_as_new_user fragment_rewards fragment_terms_and_conditions
        fragment_visitor_basic_details fragment_visitor_login guideline_bottomsheet lay_drawer_menu
        layout_announcement_bottomsheet layout_dincharya_bottomsheet layout_itemdetail_bottomsheet
        profile_bottomsheet row_announcment row_dincharya_champ row_recog row_rewards row_step_item
        row_userlist useful_resource_bottomsheet userlists_bottomsheet""".split(Regex("\\s+"))

    @Test
    fun everyMappedLayoutInflatesToItsBindingWithAllItsViews() {
        val app = RuntimeEnvironment.getApplication()
        // The theme wrapper lets layout attributes that refer to the app theme resolve during
        // inflation.
        val context = ContextThemeWrapper(app, R.style.AppTheme)
        // Only an activity inflates activity_home's <fragment> nav host; a frame stands in for it here.
        val inflater = LayoutInflater.from(context).cloneInContext(context)
        inflater.factory2 = object : LayoutInflater.Factory2 {
            override fun onCreateView(parent: View?, name: String, c: Context, attrs: AttributeSet) =
                if (name == "fragment") FrameLayout(c, attrs) else null

            override fun onCreateView(name: String, c: Context, attrs: AttributeSet) =
                onCreateView(null, name, c, attrs)
        }
        // Guards the list itself: a name lost or merged by the split would move the count away
        // from 47.
        assertEquals(47, layouts.size)
        for (name in layouts) {
            val id = app.resources.getIdentifier(name, "layout", app.packageName)
            // The mapper knows each layout by the tag layout/<name>_0; the layout name is the
            // assertion message, so a failure names the layout.
            assertEquals(name, id, DataBinderMapperImpl().getLayoutId("layout/${name}_0"))
            val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, id, null, false)
            // For example fragment_login becomes FragmentLogin, so the expected class is
            // FragmentLoginBindingImpl.
            val camel = name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) }
            assertEquals("com.lanbetix.nearbypoc.databinding.${camel}BindingImpl", binding.javaClass.name)
            // The view fields are declared on the generated Binding superclass, not on the Impl;
            // every View-typed one must be filled after inflation.
            for (field in binding.javaClass.superclass.declaredFields) {
                if (View::class.java.isAssignableFrom(field.type)) {
                    assertNotNull("$name ${field.name}", field.get(binding))
                }
            }
            // Runs the binding expressions once with no variables set, so an expression that fails
            // on absent data fails here.
            binding.executePendingBindings()
        }
    }
}
