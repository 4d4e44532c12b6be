/*
 * Binds the views of the renew screen's layout into RenewFragment's fields and sends clicks on
 * four plan rows (lifelong, year, month, svip) to the fragment's onViewClick. The constructor
 * looks up each id under source and throws if a view is missing or has the wrong type, so a
 * binding is either complete or not made at all. It keeps the four clickable rows in its own
 * fields so that unbind can detach their listeners. unbind is meant to run once after
 * construction: it nulls the fragment's fields, removes the listeners and drops its own
 * references, and a second call throws.
 */
package com.evratix.thinksnsplus.modules.memberPoints.renewMember.renew;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evratix.thinksnsplus.R;

public class RenewFragment_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields are filled; unbind sets this to null, and that null is also how a
     * repeated unbind is detected.
     */
    private RenewFragment target;

    /**
     * The four row references are kept only so unbind can clear their click listeners after the
     * fragment's own fields have been nulled.
     */
    private View lifelongLlView;
    private View yearLlView;
    private View monthLlView;
    private View svipLlView;

    /**
     * source is the root whose subtree is searched. The quoted description strings appear only in
     * the exception message when a lookup fails, naming the field and the click method involved.
     */
    @UiThread
    public RenewFragment_ViewBinding(final RenewFragment target, View source) {
        this.target = target;

        // Reused for each clickable row: it is fetched as a plain View, cast into the typed field,
        // kept for unbind, and given a listener.
        View view;
        target.lifelong_price_tv = Utils.findRequiredViewAsType(source, R.id.lifelong_price_tv, "field 'lifelong_price_tv'", TextView.class);
        target.lifelong_open_tv = Utils.findRequiredViewAsType(source, R.id.lifelong_open_tv, "field 'lifelong_open_tv'", TextView.class);
        target.year_price_tv = Utils.findRequiredViewAsType(source, R.id.year_price_tv, "field 'year_price_tv'", TextView.class);
        target.yean_open_tv = Utils.findRequiredViewAsType(source, R.id.yean_open_tv, "field 'yean_open_tv'", TextView.class);
        target.month_price_tv = Utils.findRequiredViewAsType(source, R.id.month_price_tv, "field 'month_price_tv'", TextView.class);
        target.month_open_tv = Utils.findRequiredViewAsType(source, R.id.month_open_tv, "field 'month_open_tv'", TextView.class);
        // Lookup and cast are split here because the same object is needed both as a LinearLayout
        // for the field and as a View for the listener.
        view = Utils.findRequiredView(source, R.id.lifelong_ll, "field 'lifelong_ll' and method 'onViewClick'");
        target.lifelong_ll = Utils.castView(view, R.id.lifelong_ll, "field 'lifelong_ll'", LinearLayout.class);
        lifelongLlView = view;
        // ButterKnife's debouncing listener drops a quick second tap on any debounced view until
        // the main thread re-enables clicks, so a double tap on a row reaches onViewClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // All four rows share onViewClick and pass the clicked view, so the fragment has
                // to tell the rows apart by the view's id.
                target.onViewClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.year_ll, "field 'year_ll' and method 'onViewClick'");
        target.year_ll = Utils.castView(view, R.id.year_ll, "field 'year_ll'", LinearLayout.class);
        yearLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.month_ll, "field 'month_ll' and method 'onViewClick'");
        target.month_ll = Utils.castView(view, R.id.month_ll, "field 'month_ll'", LinearLayout.class);
        monthLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });
        // The exchange-code row is bound as a field only; this class attaches no click listener to
        // it.
        target.use_exchange_code_ll = Utils.findRequiredViewAsType(source, R.id.use_exchange_code_ll, "field 'use_exchange_code_ll'", LinearLayout.class);
        target.name_1_tv = Utils.findRequiredViewAsType(source, R.id.name_1_tv, "field 'name_1_tv'", TextView.class);
        target.name_2_tv = Utils.findRequiredViewAsType(source, R.id.name_2_tv, "field 'name_2_tv'", TextView.class);
        target.name_3_tv = Utils.findRequiredViewAsType(source, R.id.name_3_tv, "field 'name_3_tv'", TextView.class);
        target.original_price_1_tv = Utils.findRequiredViewAsType(source, R.id.original_price_1_tv, "field 'original_price_1_tv'", TextView.class);
        target.original_price_2_tv = Utils.findRequiredViewAsType(source, R.id.original_price_2_tv, "field 'original_price_2_tv'", TextView.class);
        target.original_price_3_tv = Utils.findRequiredViewAsType(source, R.id.original_price_3_tv, "field 'original_price_3_tv'", TextView.class);
        target.original_price_4_tv = Utils.findRequiredViewAsType(source, R.id.original_price_4_tv, "field 'original_price_4_tv'", TextView.class);
        target.lifelong_tv = Utils.findRequiredViewAsType(source, R.id.lifelong_tv, "field 'lifelong_tv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.svip_ll, "field 'svip_ll' and method 'onViewClick'");
        target.svip_ll = Utils.castView(view, R.id.svip_ll, "field 'svip_ll'", LinearLayout.class);
        svipLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });
        target.svip_price_tv = Utils.findRequiredViewAsType(source, R.id.svip_price_tv, "field 'svip_price_tv'", TextView.class);
        target.svip_open_tv = Utils.findRequiredViewAsType(source, R.id.svip_open_tv, "field 'svip_open_tv'", TextView.class);
        target.year_tv = Utils.findRequiredViewAsType(source, R.id.year_tv, "field 'year_tv'", TextView.class);
        target.month_score_tv = Utils.findRequiredViewAsType(source, R.id.month_score_tv, "field 'month_score_tv'", TextView.class);
        target.svip_tv = Utils.findRequiredViewAsType(source, R.id.svip_tv, "field 'svip_tv'", TextView.class);
        target.open_now_tv = Utils.findRequiredViewAsType(source, R.id.open_now_tv, "field 'open_now_tv'", TextView.class);
        target.agree_tv = Utils.findRequiredViewAsType(source, R.id.agree_tv, "field 'agree_tv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local before the field is cleared, so the fragment's fields
        // can still be nulled through it.
        RenewFragment target = this.target;
        // A second unbind finds target already null and throws instead of clearing anything twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lifelong_price_tv = null;
        target.lifelong_open_tv = null;
        target.year_price_tv = null;
        target.yean_open_tv = null;
        target.month_price_tv = null;
        target.month_open_tv = null;
        target.lifelong_ll = null;
        target.year_ll = null;
        target.month_ll = null;
        target.use_exchange_code_ll = null;
        target.name_1_tv = null;
        target.name_2_tv = null;
        target.name_3_tv = null;
        target.original_price_1_tv = null;
        target.original_price_2_tv = null;
        target.original_price_3_tv = null;
        target.original_price_4_tv = null;
        target.lifelong_tv = null;
        target.svip_ll = null;
        target.svip_price_tv = null;
        target.svip_open_tv = null;
        target.year_tv = null;
        target.month_score_tv = null;
        target.svip_tv = null;
        target.open_now_tv = null;
        target.agree_tv = null;

        // These four row fields are non-null here because the constructor either set all of them
        // or threw.
        lifelongLlView.setOnClickListener(null);
        lifelongLlView = null;
        yearLlView.setOnClickListener(null);
        yearLlView = null;
        monthLlView.setOnClickListener(null);
        monthLlView = null;
        svipLlView.setOnClickListener(null);
        svipLlView = null;
    }
}
