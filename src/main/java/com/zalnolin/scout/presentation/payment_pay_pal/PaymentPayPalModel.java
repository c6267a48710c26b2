/*
 * Empty model; the presenter requires a non-null instance but keeps no reference to it.
 */
package com.zalnolin.scout.presentation.payment_pay_pal;

public class PaymentPayPalModel {
}
