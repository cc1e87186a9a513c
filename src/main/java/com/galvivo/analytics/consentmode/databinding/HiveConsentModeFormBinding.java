/*
 * Inflates hive_consent_mode_form and looks up its check icon, detail icon and title once, so
 * callers reach them as fields instead of repeating findViewById. inflate is the only way to build
 * one, because the constructor is private and expects the inflated root.
 */
package com.galvivo.analytics.consentmode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import com.galvivo.analytics.consentmode.R;

/** View binding for layout hive_consent_mode_form, written by hand like a generated one. */
public final class HiveConsentModeFormBinding {
    private final LinearLayout rootView;
    public final AppCompatImageView hiveConsentModeFormDataUsageBtnCheck;
    public final AppCompatImageView hiveConsentModeFormDataUsageBtnMeatball;
    public final TextView hiveConsentModeFormDataUsageTitle;

    private HiveConsentModeFormBinding(View root) {
        // The layout's root must be a LinearLayout or this cast throws ClassCastException; an id
        // missing from the layout leaves its field null.
        rootView = (LinearLayout) root;
        hiveConsentModeFormDataUsageBtnCheck = root.findViewById(R.id.hive_consent_mode_form_data_usage_btn_check);
        hiveConsentModeFormDataUsageBtnMeatball = root.findViewById(R.id.hive_consent_mode_form_data_usage_btn_meatball);
        hiveConsentModeFormDataUsageTitle = root.findViewById(R.id.hive_consent_mode_form_data_usage_title);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static HiveConsentModeFormBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating detached and then adding by hand keeps root as the inflated LinearLayout,
        // because inflate with attach true would return parent instead. attachToParent true needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.hive_consent_mode_form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new HiveConsentModeFormBinding(root);
    }
}
