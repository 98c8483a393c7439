/*
 * Lets the user choose a sign-in community, either by typing a subdomain that is checked over the
 * network or, when a list of communities was passed in, by tapping one of them. A typed name goes
 * through three steps: checkCommunityUrl with a callback, then findCommunity, then
 * findUnauthenticatedCommunity. The last two steps answer as Otto bus events, which the @Subscribe
 * methods receive before they tell the listener. Two buttons share one spot on screen, and the
 * private helpers send progress, enabled state and error text to whichever one is visible. A Realm
 * opened in onActivityCreated is passed to findCommunity and closed in onDestroy.
 */
package com.dorlazo.mobile.ui.signin;

import android.content.ContentResolver;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;
import butterknife.Unbinder;

import com.dorlazo.mobile.R;
import com.dorlazo.mobile.data.api.Api;
import com.dorlazo.mobile.data.api.DorlazoContract;
import com.dorlazo.mobile.data.api.DynamicEndpoint;
import com.dorlazo.mobile.data.api.signin.SignInBusService;
import com.dorlazo.mobile.data.api.signin.model.AccountWrapper;
import com.dorlazo.mobile.data.api.signin.model.Community;
import com.dorlazo.mobile.ui.BaseFragment;
import com.dd.CircularProgressButton;
import com.squareup.otto.Subscribe;

import io.realm.Realm;

import java.util.List;

import javax.inject.Inject;

import okhttp3.HttpUrl;

import org.parceler.Parcels;

public class CommunitySelectorFragment extends BaseFragment<SignInComponent> {
    /**
     * Bundle key under which buildFragment stores the Parceler-wrapped list and onCreate reads it
     * back.
     */
    private static final String COMMUNITIES_KEY = "COMMUNITIES_KEY";
    @BindView(R.id.community)
    EditText communityView;
    @BindView(R.id.btn_find_community)
    CircularProgressButton findCommunityButton;
    @BindView(R.id.btn_find_community_blue)
    CircularProgressButton findCommunityButtonBlue;
    /**
     * Bound as an optional view, so it can be null; onCreateView adds rows to it only when it has
     * inflated the community-list layout.
     */
    @BindView(R.id.recent_communities_container)
    @Nullable
    LinearLayout communitiesContainer;
    @BindView(R.id.parent)
    ScrollView scrollView;
    @Inject
    ContentResolver contentResolver;
    @Inject
    SignInBusService signInBusService;
    @Inject
    CommunitySelectorListener listener;
    @Api("dorlazo")
    @Inject
    DynamicEndpoint dynamicEndpoint;
    /**
     * Stays null when the fragment is built without arguments. Whether it is null, and whether it
     * is empty, decide the layout and the button styling.
     */
    private List<Community> communities = null;
    private Unbinder unbinder;
    /**
     * Opened in onActivityCreated, handed to findCommunity on each successful URL check, and
     * closed in onDestroy.
     */
    private Realm realm;

    /**
     * Parcels.wrap lets the list travel in the Bundle, and onCreate unwraps it. Any list passed
     * here, even an empty one, makes communities non-null.
     */
    public static CommunitySelectorFragment buildFragment(List<Community> communities) {
        CommunitySelectorFragment fragment = new CommunitySelectorFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(COMMUNITIES_KEY, Parcels.wrap(communities));
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * With no arguments, communities stays null, which gives the plain text-entry layout and the
     * black toolbar.
     */
    public static CommunitySelectorFragment buildFragment() {
        return new CommunitySelectorFragment();
    }

    @Override
    protected void inject(SignInComponent component) {
        component.inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments returns null for the no-argument builder, which leaves communities null.
        Bundle bundle = getArguments();
        if (bundle != null) {
            communities = Parcels.unwrap(bundle.getParcelable(COMMUNITIES_KEY));
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        realm = Realm.getDefaultInstance();
        // Tests for null, not for empty. A fragment built with an empty list gets the plain layout
        // from onCreateView but still takes this else branch, with a white background and the blue
        // button.
        if (communities == null) {
            listener.onChangeToolbarColor(R.color.onboarding_black);
        } else {
            // Hiding the default button changes the target of every later call to the helpers,
            // because they choose by visibility; from here on, progress, enabling and errors go to
            // the blue button.
            scrollView.setBackgroundColor(Color.WHITE);
            findCommunityButtonBlue.setTextColor(Color.WHITE);
            findCommunityButtonBlue.setVisibility(View.VISIBLE);
            findCommunityButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        realm.close();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view;
        // Both layouts bind to the same fields, and the binding requires community, both buttons
        // and parent, so each layout must contain those ids.
        if (communities == null || communities.isEmpty()) {
            view = inflater.inflate(R.layout.fragment_community_selector, container, false);
            unbinder = ButterKnife.bind(this, view);
        } else {
            view = inflater.inflate(R.layout.fragment_community_selector_communities, container, false);
            unbinder = ButterKnife.bind(this, view);
            for (final Community community : communities) {
                // This local communityView shadows the EditText field of the same name inside the
                // loop.
                View communityView = inflater.inflate(R.layout.component_community, communitiesContainer, false);
                TextView labelView = (TextView) communityView.findViewById(R.id.community_label);
                TextView hostNameLabelView = (TextView) communityView.findViewById(R.id.community_host_name_label);
                labelView.setText(community.name);
                hostNameLabelView.setText(community.getHostName());
                // A tap stores the community's values at its bckey URI, points the dynamic
                // endpoint at its host and then tells the listener. No network check is made,
                // unlike typed names.
                communityView.setOnClickListener(v -> {
                    contentResolver.update(DorlazoContract.CommunityContract.buildCommunityUri(community.bckey), community.getContentValues(), null, null);
                    dynamicEndpoint.updateHostName(community.getHostName());
                    listener.onCommunityClicked(community);
                });
                communitiesContainer.addView(communityView);
            }
        }
        // Runs before onActivityCreated switches buttons, so it reaches whichever button the
        // inflated layout shows at this moment.
        setIndeterminateProgressMode(true);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Nulls the bound fields and removes their listeners, so no view field may be used after
        // this.
        unbinder.unbind();
        super.onDestroyView();
    }


    /**
     * This is working on CircularProgressButton library. It basically fires off a request and changes the behavior of the button
     * as well depending on the response and what is happening.
     */
    @OnClick(R.id.btn_find_community)
    public void handleFindCommunity() {
        // The trimmed text is the subdomain. Empty or all-space input does nothing, with no
        // progress and no error.
        final String community = communityView.getText().toString().trim();
        if (!TextUtils.isEmpty(community)) {

            HttpUrl url = HttpUrl.parse(String.format("https://%s.dorlazo.com", community));
            if (url != null) {
                // An "@" means the user typed an email address: "me@acme" parses as user "me" at
                // host "acme." plus the domain, and its string still holds the "@", so the
                // email_next_step message is shown.
                if (url.toString() != null && url.toString().contains("@"))
                    showEmailError(findCommunityButton);
                else {
                    findCommunityButton.setIndeterminateProgressMode(true);
                    // In CircularProgressButton, 50 in indeterminate mode shows a spinner, -1
                    // shows the error state, 100 shows completion and 0 returns to idle.
                    setProgress(50);

                    signInBusService.checkCommunityUrl(url, new SignInBusService.CheckCommunityUrlListener() {
                        @Override
                        public void onSuccess(AccountWrapper success) {
                            // The endpoint host changes only after the URL check succeeds.
                            // findCommunity's result arrives later as a FindCommunityResponse
                            // event, not through this callback.
                            dynamicEndpoint.updateHostName(community + ".dorlazo.com");
                            signInBusService.findCommunity(new SignInBusService.FindCommunityRequest(community), realm);
                        }

                        @Override
                        public void onFailure(Throwable throwable) {
                            // Both failure paths write straight to the default button, which is
                            // the visible one whenever this handler is clicked.
                            findCommunityButton.setProgress(-1);
                            findCommunityButton.setErrorText(getString(R.string.valid_community));
                        }

                        @Override
                        public void onNetworkFailure() {
                            findCommunityButton.setProgress(-1);
                            findCommunityButton.setErrorText(getString(R.string.network_failure));
                        }
                    });
                }
            } else {
                findCommunityButton.setProgress(-1);
                findCommunityButton.setErrorText(getString(R.string.valid_community));
            }
        }
    }

    /**
     * Called by both click handlers with the button that was pressed; it puts that button into the
     * error state with the email hint.
     */
    private void showEmailError(CircularProgressButton circularProgressButton) {
        circularProgressButton.setProgress(-1);
        circularProgressButton.setErrorText(getString(R.string.email_next_step));
    }


    /**
     * Same flow as handleFindCommunity, but for the blue button that is shown when a community
     * list was supplied.
     */
    @OnClick(R.id.btn_find_community_blue)
    public void handleFindCommunityBlue() {
        final String community = communityView.getText().toString().trim();
        if (!TextUtils.isEmpty(community)) {

            HttpUrl url = HttpUrl.parse(String.format("https://%s.dorlazo.com", community));

            if (url != null) {
                if (url.toString() != null && url.toString().contains("@"))
                    showEmailError(findCommunityButtonBlue);
                else {
                    findCommunityButtonBlue.setIndeterminateProgressMode(true);
                    findCommunityButtonBlue.setProgress(50);

                    signInBusService.checkCommunityUrl(url, new SignInBusService.CheckCommunityUrlListener() {
                        @Override
                        public void onSuccess(AccountWrapper success) {
                            dynamicEndpoint.updateHostName(community + ".dorlazo.com");
                            signInBusService.findCommunity(new SignInBusService.FindCommunityRequest(community), realm);
                        }

                        @Override
                        public void onFailure(Throwable throwable) {
                            // The helper picks the visible button, which is the blue one when this
                            // handler runs.
                            setProgress(-1);
                            findCommunityButtonBlue.setErrorText(getString(R.string.valid_community));
                        }

                        @Override
                        public void onNetworkFailure() {
                            setProgress(-1);
                            findCommunityButtonBlue.setErrorText(getString(R.string.network_failure));
                        }
                    });
                }
            } else {
                findCommunityButtonBlue.setProgress(-1);
                findCommunityButtonBlue.setErrorText(getString(R.string.valid_community));
            }
        }
    }


    @OnFocusChange(R.id.community)
    public void handleCommunitySearchTextFieldPressed(boolean hasFocus) {
        if (hasFocus) {
            // Clears the hint on focus; nothing restores it when focus leaves.
            communityView.setHint("");
        }
    }

    @OnTextChanged(R.id.community)
    public void handleCommunityTextChanged(CharSequence s) {
        // Any edit resets the visible button to idle, which clears an earlier error.
        setProgress(0);
        // Enables the button only from two characters up: "a" disables it and "ab" enables it.
        if (s.length() > 1) {
            setEnabled(true);
        } else {
            setEnabled(false);
        }
    }

    @Subscribe
    public void handleFindCommunityResponse(SignInBusService.FindCommunityResponse response) {
        // Second step of the typed-name flow; its answer comes back in
        // handleFindUnauthenticatedCommunityResponse.
        if (response.successful) {
            signInBusService.findUnauthenticatedCommunity();
        } else {
            // The error text goes to the visible button, using the same rule as the helpers.
            setProgress(-1);
            (findCommunityButton.getVisibility() == View.VISIBLE ? findCommunityButton : findCommunityButtonBlue)
                    .setErrorText(getString(R.string.valid_community));
        }
    }

    @Subscribe
    public void handleFindUnauthenticatedCommunityResponse(SignInBusService.FindUnauthenticatedCommunityResponse response) {
        // Needs both a successful response and a community present in the Optional; anything else
        // only sets the error state and adds no new error text.
        if (response.successful && response.community.isPresent()) {
            // Shows completion, then hands the community to the listener and switches the toolbar
            // colour.
            setProgress(100);
            Community community = response.community.get();
            listener.onFoundCommunity(community);
            listener.onChangeToolbarColor(R.color.b4);
        } else {
            setProgress(-1);
        }
    }

    /**
     * setProgress, setEnabled and setIndeterminateProgressMode all choose the default button when
     * it is VISIBLE and the blue one in every other case.
     */
    private void setProgress(int progress) {
        if (findCommunityButton.getVisibility() == View.VISIBLE) {
            findCommunityButton.setProgress(progress);
        } else {
            findCommunityButtonBlue.setProgress(progress);
        }
    }

    private void setEnabled(boolean enable) {
        if (findCommunityButton.getVisibility() == View.VISIBLE) {
            findCommunityButton.setEnabled(enable);
        } else {
            findCommunityButtonBlue.setEnabled(enable);
        }
    }

    private void setIndeterminateProgressMode(boolean enable) {
        if (findCommunityButton.getVisibility() == View.VISIBLE) {
            findCommunityButton.setIndeterminateProgressMode(enable);
        } else {
            findCommunityButtonBlue.setIndeterminateProgressMode(enable);
        }
    }

    /**
     * Injected into the fragment. onFoundCommunity follows a successful typed lookup,
     * onCommunityClicked follows a tap on a list row, and onChangeToolbarColor takes a colour
     * resource id.
     */
    public interface CommunitySelectorListener {
        void onFoundCommunity(Community community);

        void onCommunityClicked(Community community);

        void onChangeToolbarColor(@ColorRes int color);
    }
}
