package app.telnorio.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.telnorio.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  private View view2131296390;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    target.cl_system_details = Utils.findRequiredViewAsType(source, R.id.cl_system_details, "field 'cl_system_details'", ConstraintLayout.class);
    target.cl_insecure_box = Utils.findRequiredViewAsType(source, R.id.cl_insecure_box, "field 'cl_insecure_box'", ConstraintLayout.class);
    target.pb_home_banner = Utils.findRequiredViewAsType(source, R.id.pb_home_banner, "field 'pb_home_banner'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.iv_home_banner, "field 'iv_home_banner' and method 'onClickBanner'");
    target.iv_home_banner = Utils.castView(view, R.id.iv_home_banner, "field 'iv_home_banner'", ImageView.class);
    // The banner view is kept here so unbind can still remove its click listener after the
    // fragment's own field has been cleared.
    view2131296390 = view;
    // The debouncing listener ignores a repeated click until it re-enables itself, so a quick
    // double tap on the banner leads to one onClickBanner call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickBanner();
      }
    });
    target.tv_home_server = Utils.findRequiredViewAsType(source, R.id.tv_home_server, "field 'tv_home_server'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // Reading target and then nulling it means a second unbind throws instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cl_system_details = null;
    target.cl_insecure_box = null;
    target.pb_home_banner = null;
    target.iv_home_banner = null;
    target.tv_home_server = null;

    view2131296390.setOnClickListener(null);
    view2131296390 = null;
  }
}
