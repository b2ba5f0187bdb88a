/*
 * Lists awards in a vertical RecyclerView under the toolbar. newInstance puts the awards into the
 * arguments Bundle and keeps the back callback in a plain field. onCreate reads the list back from
 * the arguments. onViewCreated builds the layout manager and the adapter over that list and sets
 * the toolbar title. The root view is cached, so later onCreateView calls return the same view.
 * onBackButtonPress forwards to the callback only when one was set.
 */
package com.belletia.muse.session.review;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belletia.muse.R;
import com.belletia.muse.app.BaseFragment;
import com.belletia.muse.utils.shared_views.UseToolbar;

import java.util.ArrayList;

@UseToolbar
public class AwardsFragment extends BaseFragment {

    public static final String TAG = "AwardsFragment";
    private static final String AWARDS = "awards";

    RecyclerView recyclerView;
    private AwardsAdapter awardsAdapter;
    private View rootView;
    private ArrayList<Award> awardsList;
    private Callback callback;

    public static AwardsFragment newInstance(ArrayList<Award> awards, Callback callback){
        Bundle args = new Bundle();
        args.putParcelableArrayList(AWARDS, awards);
        AwardsFragment fragment = new AwardsFragment();
        fragment.setArguments(args);
        // The callback lives only in this field and not in the arguments. A fragment the system
        // recreates has none, and onBackButtonPress then does nothing.
        fragment.callback = callback;
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle arguments = getArguments();

        if(arguments != null){
            // awardsList stays null when no arguments were set.
            awardsList = arguments.getParcelableArrayList(AWARDS);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reuses the view inflated earlier instead of inflating the layout again.
        if(rootView == null) {
            rootView = super.onCreateView(inflater, container, savedInstanceState);
        }

        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
        ((LinearLayoutManager) layoutManager).setOrientation(RecyclerView.VERTICAL);

        // recyclerView is filled in by AwardsFragment$$ViewBinder.
        recyclerView.setLayoutManager(layoutManager);
        awardsAdapter = new AwardsAdapter(getContext(), awardsList);
        recyclerView.setAdapter(awardsAdapter);

        toolbar.setTitle(R.string.session_flow_review_awards_title);
    }

    public void onBackButtonPress() {
        if(callback != null) callback.onBackButtonPressed();
    }

    public interface Callback{
        void onBackButtonPressed();
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_awards;
    }
}
