/*
 * Compound view that shows a donation's funding progress. The constructor creates binding
 * delegates for four text views, inflates its own layout into itself and bolds three of the texts;
 * bindDonation then fills all four from a project. The delegates are created before initView
 * inflates the layout, and the getters are first read after inflation. The static property table
 * supplies the property each delegate is read for, so its indexes must match the getters.
 */
package com.zalnolin.scout.presentation.donation_details;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import lib.binding.ViewBinder;

import com.zalnolin.scout.domain.model.donations.DonationsProject;

import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import org.scout.android.R;

public class DonationDetailsStatusView extends LinearLayout {
   /**
    * Indexes used by the getters: 0 donated, 1 requested, 2 per cent, 3 days left. Reordering
    * these entries without changing the getters would hand a delegate the wrong property.
    */
   static final KProperty[] $$delegatedProperties;
   private final kotlin.properties.ReadOnlyProperty amountDonatedText$delegate;
   private final kotlin.properties.ReadOnlyProperty amountRequestedText$delegate;
   private final kotlin.properties.ReadOnlyProperty perCentDonatedText$delegate;
   private final kotlin.properties.ReadOnlyProperty daysLeftText$delegate;

   static {
      KProperty[] properties = new KProperty[4];
      PropertyReference1Impl amountDonatedProperty = new PropertyReference1Impl(DonationDetailsStatusView.class, "amountDonatedText",
            "getAmountDonatedText()Landroid/widget/TextView;", 0);
      Reflection.property1(amountDonatedProperty);
      properties[0] = amountDonatedProperty;
      PropertyReference1Impl amountRequestedProperty = new PropertyReference1Impl(DonationDetailsStatusView.class, "amountRequestedText",
            "getAmountRequestedText()Landroid/widget/TextView;", 0);
      Reflection.property1(amountRequestedProperty);
      properties[1] = amountRequestedProperty;
      PropertyReference1Impl perCentDonatedProperty = new PropertyReference1Impl(DonationDetailsStatusView.class, "perCentDonatedText",
            "getPerCentDonatedText()Landroid/widget/TextView;", 0);
      Reflection.property1(perCentDonatedProperty);
      properties[2] = perCentDonatedProperty;
      PropertyReference1Impl daysLeftProperty = new PropertyReference1Impl(DonationDetailsStatusView.class, "daysLeftText",
            "getDaysLeftText()Landroid/widget/TextView;", 0);
      Reflection.property1(daysLeftProperty);
      properties[3] = daysLeftProperty;
      $$delegatedProperties = properties;
   }

   /**
    * Two-argument constructor, the form the platform uses when inflating from XML; it passes 0 as
    * the default style attribute.
    */
   public DonationDetailsStatusView(Context context, AttributeSet attrs) {
      this(context, attrs, 0);
      Intrinsics.checkNotNullParameter(context, "context");
   }

   public DonationDetailsStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      Intrinsics.checkNotNullParameter(context, "context");
      // Binding is set up before initView, which reads these getters right after inflating, so
      // this order must stay.
      this.amountDonatedText$delegate = ViewBinder.bindView(this, R.id.amountDonatedText);
      this.amountRequestedText$delegate = ViewBinder.bindView(this, R.id.amountRequestedText);
      this.perCentDonatedText$delegate = ViewBinder.bindView(this, R.id.perCentDonatedText);
      this.daysLeftText$delegate = ViewBinder.bindView(this, R.id.daysLeftText);
      this.initView(context, attrs);
   }

   private final void initView(Context context, AttributeSet attrs) {
      // Inflates with this LinearLayout as parent and attaches the children to it, which is what
      // puts the bound ids inside this view.
      LinearLayout.inflate(context, R.layout.donation_details_status_view, this);
      // Style 1 is the platform's bold style. The requested-amount text keeps the style from its
      // layout.
      this.getAmountDonatedText().setTypeface(null, 1);
      this.getPerCentDonatedText().setTypeface(null, 1);
      this.getDaysLeftText().setTypeface(null, 1);
   }

   public void bindDonation(DonationsProject donation) {
      Intrinsics.checkNotNullParameter(donation, "donation");
      // Values arrive already formatted from the project. Only the requested amount gets a prefix;
      // for example, a requested amount of "500" is shown as "of 500".
      this.getAmountDonatedText().setText(donation.amountDonated());
      this.getAmountRequestedText().setText("of " + donation.amountRequested());
      this.getPerCentDonatedText().setText(donation.perCentDonated());
      this.getDaysLeftText().setText(donation.daysLeft());
   }

   public final TextView getAmountDonatedText() {
      return (TextView) this.amountDonatedText$delegate.getValue(this, $$delegatedProperties[0]);
   }

   public final TextView getAmountRequestedText() {
      return (TextView) this.amountRequestedText$delegate.getValue(this, $$delegatedProperties[1]);
   }

   /**
    * The getters are not in index order: days left reads entry 3 and per cent reads entry 2.
    */
   public final TextView getDaysLeftText() {
      return (TextView) this.daysLeftText$delegate.getValue(this, $$delegatedProperties[3]);
   }

   public final TextView getPerCentDonatedText() {
      return (TextView) this.perCentDonatedText$delegate.getValue(this, $$delegatedProperties[2]);
   }
}
