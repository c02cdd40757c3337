/*
 * Binds the deep link dialog's image, content text and two buttons, and sends debounced clicks on
 * the cancel and action buttons to the dialog's onCancel and onAction. The clicked views are also
 * kept in this binding's own fields because unbind must later remove those listeners; each
 * listener captures the dialog, so leaving it set would keep the dialog reachable from the view.
 */
package com.garrevio.whitelabel.fragments.deeplink;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrevio.whitelabel.R;

public class DeepLinkDialog_ViewBinding implements Unbinder {
  private DeepLinkDialog target;

  private View btnCancelView;

  private View btnActionView;

  public DeepLinkDialog_ViewBinding(final DeepLinkDialog target, View source) {
    this.target = target;

    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    View view;
    // findRequiredView followed by castView is used instead of one typed lookup because the
    // untyped view is also needed to hold the listener; a missing or non-TextView view throws with
    // this description.
    view = Utils.findRequiredView(source, R.id.btnCancel, "field 'btnCancel' and method 'onCancel'");
    target.btnCancel = Utils.castView(view, R.id.btnCancel, "field 'btnCancel'", TextView.class);
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnAction, "field 'btnAction' and method 'onAction'");
    target.btnAction = Utils.castView(view, R.id.btnAction, "field 'btnAction'", TextView.class);
    btnActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAction();
      }
    });
  }

  @Override
  public void unbind() {
    DeepLinkDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.tvContent = null;
    target.btnCancel = null;
    target.btnAction = null;

    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    btnActionView.setOnClickListener(null);
    btnActionView = null;
  }
}
