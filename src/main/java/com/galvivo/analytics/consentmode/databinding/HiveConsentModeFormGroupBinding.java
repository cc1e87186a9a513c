/*
 * Binds the group row layout. Like the single form row it has a check icon, a detail icon and a
 * title, and it adds a RecyclerView for nested rows; all four are resolved once at construction
 * through inflate.
 */
package com.galvivo.analytics.consentmode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import com.galvivo.analytics.consentmode.R;

/** View binding for layout hive_consent_mode_form_group, written by hand like a generated one. */
public final class HiveConsentModeFormGroupBinding {
    private final LinearLayout rootView;
    public final AppCompatImageView hiveConsentModeFormGroupBtnCheck;
    public final AppCompatImageView hiveConsentModeFormGroupBtnMeatball;
    /**
     * No adapter or layout manager is set here, so whoever binds the row must supply both before
     * the nested list shows anything.
     */
    public final RecyclerView hiveConsentModeFormGroupRecyclerview;
    public final TextView hiveConsentModeFormGroupTitle;

    private HiveConsentModeFormGroupBinding(View root) {
        // As in the single-row binding, a root that is not a LinearLayout makes this cast throw.
        rootView = (LinearLayout) root;
        hiveConsentModeFormGroupBtnCheck = root.findViewById(R.id.hive_consent_mode_form_group_btn_check);
        hiveConsentModeFormGroupBtnMeatball = root.findViewById(R.id.hive_consent_mode_form_group_btn_meatball);
        hiveConsentModeFormGroupRecyclerview = root.findViewById(R.id.hive_consent_mode_form_group_recyclerview);
        hiveConsentModeFormGroupTitle = root.findViewById(R.id.hive_consent_mode_form_group_title);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static HiveConsentModeFormGroupBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached so that getRoot returns the row itself. Because the row is then
        // attached with addView, attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.hive_consent_mode_form_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new HiveConsentModeFormGroupBinding(root);
    }
}
