/*
 * Bottom-sheet view that shows three checkable RSVP options, marks the one matching the current
 * status and reports a new choice to RsvpActionsPresenter. The three CheckedTextView getters read
 * view delegates indexed into $$delegatedProperties. A lazily built array pairs each view with its
 * Rsvp status value, so setRsvpStatus can loop over them. setUp must run for the sheet to open
 * expanded and for the click listeners to exist. Errors shown through ErrorDisplay go to
 * DialogAndSnackbarHelper by code only.
 */
package com.zalnolin.scout.presentation.rsvp;

import android.content.DialogInterface;
import android.view.View;
import android.widget.CheckedTextView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.zalnolin.scout.domain.model.event.Rsvp;
import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.error.ErrorDisplay;

import app.presentation.base.BaseMvpView;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

import org.scout.android.R;

public class RsvpActionsBottomSheetView extends BaseMvpView<RsvpActionsPresenter> implements ErrorDisplay {
	private final int layoutId = R.layout.fragment_rsvp_bottom_sheet_actions;

	private final DialogAndSnackbarHelper dialogCreator;

	@Override
	public int getLayoutId() {
		return layoutId;
	}

	/**
	 * Each delegate comes from bindView with a layout id and is read through getValue with the
	 * matching KProperty.
	 */
	private final ReadOnlyProperty rsvpGoing$delegate = bindView(R.id.rsvpGoing);
	private final ReadOnlyProperty rsvpInterested$delegate = bindView(R.id.rsvpInterested);
	private final ReadOnlyProperty rsvpCantGo$delegate = bindView(R.id.rsvpCantGo);

	private final Lazy rsvpOptions$delegate;

	/**
	 * Order must match the getters: index 0 is rsvpGoing, 1 is rsvpInterested and 2 is rsvpCantGo,
	 * and each getter passes its own entry to its delegate.
	 */
	static final /* synthetic */ KProperty[] $$delegatedProperties =
			new KProperty[]{Reflection.property1(new PropertyReference1Impl(RsvpActionsBottomSheetView.class, "rsvpGoing", "getRsvpGoing()Landroid/widget/CheckedTextView;", 0)),
					Reflection.property1(new PropertyReference1Impl(RsvpActionsBottomSheetView.class, "rsvpInterested", "getRsvpInterested()Landroid/widget/CheckedTextView;", 0)),
					Reflection.property1(new PropertyReference1Impl(RsvpActionsBottomSheetView.class, "rsvpCantGo", "getRsvpCantGo()Landroid/widget/CheckedTextView;", 0))};

	public RsvpActionsBottomSheetView(final DialogAndSnackbarHelper dialogCreator) {
              this.dialogCreator = dialogCreator;
		// Built lazily, so the view getters run on the first use of getRsvpOptions rather than in
		// the constructor.
		rsvpOptions$delegate = LazyKt.lazy(new Function0<Pair<? extends Integer, ? extends CheckedTextView>[]>() {
			@Override
			public Pair<? extends Integer, ? extends CheckedTextView>[] invoke() {
				return new Pair[] {TuplesKt.to(Rsvp.GOING.getStatus(), RsvpActionsBottomSheetView.this.getRsvpGoing()),
						TuplesKt.to(Rsvp.INTERESTED.getStatus(), RsvpActionsBottomSheetView.this.getRsvpInterested()),
						TuplesKt.to(Rsvp.CANT_GO.getStatus(), RsvpActionsBottomSheetView.this.getRsvpCantGo())};
			}
		});
	}

	public CheckedTextView getRsvpGoing() {
		return (CheckedTextView) rsvpGoing$delegate.getValue(this, (KProperty) $$delegatedProperties[0]);
	}

	public CheckedTextView getRsvpInterested() {
		return (CheckedTextView) rsvpInterested$delegate.getValue(this, (KProperty) $$delegatedProperties[1]);
	}

	public CheckedTextView getRsvpCantGo() {
		return (CheckedTextView) rsvpCantGo$delegate.getValue(this, (KProperty) $$delegatedProperties[2]);
	}

	public static final BottomSheetBehavior getBottomSheetBehavior(RsvpActionsBottomSheetView $this) {
		return ($this.findBottomSheetBehavior());
	}

	private final BottomSheetBehavior findBottomSheetBehavior()  {
		// Looks up the sheet container by the material design_bottom_sheet id inside the dialog,
		// so the dialog must exist, as it does when this is called from the onShow listener.
		BottomSheetBehavior behavior = BottomSheetBehavior.from(getDialog().findViewById(R.id.design_bottom_sheet));
		return behavior;
	}

	public static final boolean isViewSelectedAndChecked(RsvpActionsBottomSheetView $this, CheckedTextView view) {
		return ($this.isSelectedAndChecked(view));
	}

	private void bindClickListeners() {
		CheckedTextView rsvpGoing = getRsvpGoing();
		rsvpGoing.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View it) {
				// Tapping the option that is already both selected and checked only dismisses the
				// sheet, while any other tap sends the choice first. For example, with Going
				// shown, tapping Going sends nothing, and tapping Can't Go calls chooseCantGo and
				// then dismisses.
				if (!RsvpActionsBottomSheetView.isViewSelectedAndChecked(RsvpActionsBottomSheetView.this, rsvpGoing)) {
					getPresenter().chooseGoing();
				}
				getDialog().dismiss();
			}
		});
		CheckedTextView rsvpInterested = getRsvpInterested();
		rsvpInterested.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View it) {
				if (!RsvpActionsBottomSheetView.isViewSelectedAndChecked(RsvpActionsBottomSheetView.this, rsvpInterested)) {
					getPresenter().chooseInterested();
				}
				getDialog().dismiss();
			}
		});
		CheckedTextView rsvpCantGo = getRsvpCantGo();
		rsvpCantGo.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View it) {
				if (!RsvpActionsBottomSheetView.isViewSelectedAndChecked(RsvpActionsBottomSheetView.this, rsvpCantGo)) {
					getPresenter().chooseCantGo();
				}
				getDialog().dismiss();
			}
		});
	}

	private boolean isSelectedAndChecked(CheckedTextView checkedTextView) {
		// Both flags are required; setRsvpStatus always sets them to the same value.
		return (checkedTextView.isSelected() && checkedTextView.isChecked());
	}

	private Pair<Integer, CheckedTextView>[] getRsvpOptions() {
		Lazy rsvpOptions = rsvpOptions$delegate;
		return (Pair<Integer, CheckedTextView>[]) rsvpOptions.getValue();
	}

	@Override
	public void setUp() {
		getDialog().setOnShowListener(new DialogInterface.OnShowListener() {
			@Override
			public final void onShow(DialogInterface it) {
				BottomSheetBehavior bottomSheetBehavior = RsvpActionsBottomSheetView.getBottomSheetBehavior(RsvpActionsBottomSheetView.this);
				// Opening expanded shows all three options at once instead of the behavior's
				// collapsed state.
				bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
			}
		});
		bindClickListeners();
	}

	public void setRsvpStatus(int selectedRsvpStatus) {
		for (Pair tuple : getRsvpOptions()) {
			int id = ((Number) tuple.getFirst()).intValue();
			CheckedTextView rsvpView = (CheckedTextView) tuple.getSecond();
			// A status that matches no pair leaves all three options unchecked and unselected. An
			// example is Integer.MIN_VALUE, which the presenter uses when there is no rsvpStatus
			// argument.
			boolean isSelected = selectedRsvpStatus == id;
			rsvpView.setChecked(isSelected);
			rsvpView.setSelected(isSelected);
		}
	}

	@Override
	public void displayError(String errorMessage, int code, Function1<? super View, Unit> retryCallback) {
		// Only the code is used; the message and retryCallback are not passed on, so no retry is
		// offered here.
		dialogCreator.showSpecificError(code);
	}
}
