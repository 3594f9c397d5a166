/*
 * Holds direct references to the views of the do_pay_fragment layout so callers reach them without
 * repeated lookups. The inflate overloads build the layout and then call bind, or bind can be
 * applied to a view tree that already exists. bind looks up thirteen child views by id in a fixed
 * order. It builds the object only if every one is found; otherwise it throws and names the first
 * id that was missing.
 */
package com.valvator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.valvator.R;

/**
 * do_pay_fragment.xml 바인딩 클래스
 * <p>
 * 이 클래스는 do_pay_fragment.xml 레이아웃에 대한 바인딩을 제공합니다.
 * </p>
 */
public final class DoPayFragmentBinding implements ViewBinding {

	private final FrameLayout rootView;

	public final TextView loadingPayTv;

	public final TextView textView79;

	public final TextView textView80;

	public final TextView textView81;

	public final TextView textView83;

	public final TextView textView84;

	public final TextView textView90;

	public final TextView transferInfoAmount;

	public final TextView transferInfoBank;

	public final CardView transferInfoCard;

	public final TextView transferInfoMsg;

	public final TextView transferInfoName;

	public final TextView transferInfoNumber;

	/**
	 * Private, so the only way to get an instance is through bind, which has already checked that
	 * every argument is non-null.
	 */
	private DoPayFragmentBinding(FrameLayout rootView, TextView loadingPayTv, TextView textView79,
			TextView textView80, TextView textView81, TextView textView83, TextView textView84,
			TextView textView90, TextView transferInfoAmount, TextView transferInfoBank,
			CardView transferInfoCard, TextView transferInfoMsg, TextView transferInfoName,
			TextView transferInfoNumber) {
		this.rootView = rootView;
		this.loadingPayTv = loadingPayTv;
		this.textView79 = textView79;
		this.textView80 = textView80;
		this.textView81 = textView81;
		this.textView83 = textView83;
		this.textView84 = textView84;
		this.textView90 = textView90;
		this.transferInfoAmount = transferInfoAmount;
		this.transferInfoBank = transferInfoBank;
		this.transferInfoCard = transferInfoCard;
		this.transferInfoMsg = transferInfoMsg;
		this.transferInfoName = transferInfoName;
		this.transferInfoNumber = transferInfoNumber;
	}

	@Override
	public FrameLayout getRoot() {
		return rootView;
	}

	/**
	 * Uses no parent and no attaching, so the root gets no layout params from a container, and the
	 * caller must add getRoot to a hierarchy itself.
	 */
	public static DoPayFragmentBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	/**
	 * The parent is passed only so the inflater can build the root's layout params; attachToRoot
	 * stays false, so bind always gets the layout's own root and not the parent. attachToParent
	 * true needs a non-null parent, because addView is called on it.
	 */
	public static DoPayFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(R.layout.do_pay_fragment, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	/**
	 * Sets id before each lookup, so a break out of the labeled block leaves id on the view that
	 * was not found. Example: if transfer_info_bank is absent, the eight lookups before it
	 * succeed, id is set to its id, findViewById returns null, and control jumps to the throw.
	 */
	public static DoPayFragmentBinding bind(View rootView) {
		int id;
		missingId: {
			id = R.id.loading_pay_tv;
			TextView loadingPayTv = rootView.findViewById(id);
			if (loadingPayTv == null) {
				break missingId;
			}

			id = R.id.textView79;
			TextView textView79 = rootView.findViewById(id);
			if (textView79 == null) {
				break missingId;
			}

			id = R.id.textView80;
			TextView textView80 = rootView.findViewById(id);
			if (textView80 == null) {
				break missingId;
			}

			id = R.id.textView81;
			TextView textView81 = rootView.findViewById(id);
			if (textView81 == null) {
				break missingId;
			}

			id = R.id.textView83;
			TextView textView83 = rootView.findViewById(id);
			if (textView83 == null) {
				break missingId;
			}

			id = R.id.textView84;
			TextView textView84 = rootView.findViewById(id);
			if (textView84 == null) {
				break missingId;
			}

			id = R.id.textView90;
			TextView textView90 = rootView.findViewById(id);
			if (textView90 == null) {
				break missingId;
			}

			id = R.id.transfer_info_amount;
			TextView transferInfoAmount = rootView.findViewById(id);
			if (transferInfoAmount == null) {
				break missingId;
			}

			id = R.id.transfer_info_bank;
			TextView transferInfoBank = rootView.findViewById(id);
			if (transferInfoBank == null) {
				break missingId;
			}

			id = R.id.transfer_info_card;
			CardView transferInfoCard = rootView.findViewById(id);
			if (transferInfoCard == null) {
				break missingId;
			}

			id = R.id.transfer_info_msg;
			TextView transferInfoMsg = rootView.findViewById(id);
			if (transferInfoMsg == null) {
				break missingId;
			}

			id = R.id.transfer_info_name;
			TextView transferInfoName = rootView.findViewById(id);
			if (transferInfoName == null) {
				break missingId;
			}

			id = R.id.transfer_info_number;
			TextView transferInfoNumber = rootView.findViewById(id);
			if (transferInfoNumber == null) {
				break missingId;
			}

			// The cast assumes the layout's root is a FrameLayout; any other root type fails here
			// with a ClassCastException, not with the missing-view error.
			return new DoPayFragmentBinding((FrameLayout) rootView, loadingPayTv, textView79, textView80,
					textView81, textView83, textView84, textView90, transferInfoAmount, transferInfoBank,
					transferInfoCard, transferInfoMsg, transferInfoName, transferInfoNumber);
		}
		// Reached only through a break; getResourceName turns the numeric id into its readable
		// resource name for the message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
