/*
 * Shows a bottom sheet whose six text rows each open a different activity when tapped.
 * onCreateView inflates the sheet layout, finds the six TextViews by id and gives each its own
 * click listener; each listener builds an explicit Intent from the host activity and starts it.
 * The sheet keeps no state of its own between taps.
 */
package com.valvotor.maverick_guest.Parent_Modules;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.valvotor.maverick_guest.R;

public class Poll_History extends BottomSheetDialogFragment {

    private BottomSheetListner mbottomSheetListner;

    public Poll_History() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_poll__history, container, false);

        TextView poll = view.findViewById(R.id.poll_his);
        TextView item = view.findViewById(R.id.item_his);
        TextView tasty = view.findViewById(R.id.tasty_his);
        TextView tran = view.findViewById(R.id.trancation_his);
        TextView order = view.findViewById(R.id.item_order);
        TextView polling = view.findViewById(R.id.item_polling);


        // Each listener starts its activity through the fragment and uses getActivity() as the
        // Intent's context, so the sheet must still be attached to an activity when a row is
        // tapped.
        poll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), Poll_History_Screen.class));

            }
        });


        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), Item_History_Screen.class));

            }
        });

        tasty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), Tasty_History_Screen.class));

            }
        });

        tran.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), Trancation_History.class));

            }
        });

        order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), FoodOrder.class));

            }
        });

        polling.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The polling row leads to Parent_Home, while the other rows open history or
                // ordering screens.
                startActivity(new Intent(getActivity(), Parent_Home.class));

            }
        });

        return view;
    }

    /**
     * Single-method callback contract that hands the text of a chosen option to whatever
     * implements it.
     */
    public interface BottomSheetListner{
        void onOptionClick(String text);
    }

}
