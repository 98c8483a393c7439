/*
 * Shows a user's avatar in one of two forms: a round image loaded with Glide, or two-letter
 * initials on a colored oval. Two child views are swapped so that only one is visible. setUser and
 * setUserNoFade pick the case in the same way from the user's primary logo, and setUserNoFade
 * drops Glide's transition on the custom-image path. Both fall back to setInitials, which callers
 * may also use directly. Because the view can be reused for another user, every path that shows
 * something sets both visibilities.
 */
package com.dorlazo.mobile.ui.component;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorlazo.mobile.R;
import com.dorlazo.mobile.data.api.composites.User;
import com.dorlazo.mobile.data.modules.GlideApp;

import de.hdodenhof.circleimageview.CircleImageView;

public class AvatarView extends FrameLayout {

    @BindView(R.id.user_image) CircleImageView userImage;
    @BindView(R.id.initials) TextView initials;

    public AvatarView(Context context) {
        super(context);
        initView();
    }

    public AvatarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AvatarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    @TargetApi(21)
    public AvatarView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    private void initView() {
        ButterKnife.bind(inflate(getContext(), R.layout.component_avatar, this), this);
    }

    /**
     * No logos shows initials. Logos without a primary changes nothing, so the view keeps whatever
     * an earlier user left. A non-default primary loads getImageUrl. A default primary loads
     * getFullSizeImageUrl for a purged user and otherwise shows initials.
     */
    public void setUser(@NonNull User user) {
        if (user.getLogos() != null) {
            if (user.getLogos().getPrimary() != null) {
              if (!user.getLogos().getPrimary().isDefault()) {
                // Showing an image hides any initials shown for an earlier user.
                initials.setVisibility(GONE);
                userImage.setVisibility(VISIBLE);
                GlideApp.with(userImage.getContext()).load(user.getLogos().getPrimary().getImageUrl()).fitCenter().into(userImage);
              } else {
                // A purged user whose primary logo is the default still gets an image rather than
                // initials.
                if (user.isPurged()) {
                  initials.setVisibility(GONE);
                  userImage.setVisibility(VISIBLE);
                  GlideApp.with(userImage.getContext()).load(user.getLogos().getPrimary().getFullSizeImageUrl()).fitCenter().into(userImage);
                } else {
                  setInitials(user);
                }
              }
            }
        } else {
            setInitials(user);
        }
    }

    /**
     * Chooses among the same cases, in the same order, as setUser.
     */
    public void setUserNoFade(@NonNull User user) {
        if (user.getLogos() != null) {
            if (user.getLogos().getPrimary() != null) {
              if (!user.getLogos().getPrimary().isDefault()) {
                  initials.setVisibility(GONE);
                  userImage.setVisibility(VISIBLE);
                  // dontAnimate makes Glide put the image in place without a transition.
                  GlideApp.with(getContext()).load(user.getLogos().getPrimary().getImageUrl()).fitCenter().dontAnimate().into(userImage);
              } else {
                if (user.isPurged()) {
                  initials.setVisibility(GONE);
                  userImage.setVisibility(VISIBLE);
                  GlideApp.with(userImage.getContext()).load(user.getLogos().getPrimary().getFullSizeImageUrl()).fitCenter().into(userImage);
                } else {
                  setInitials(user);
                }
              }
            }
        } else {
            setInitials(user);
        }
    }

    /**
     * A null user leaves the view unchanged. Both names must be non-null and non-empty, because
     * substring(0, 1) reads their first character; for example, "Ada" and "Lovelace" give "AL".
     */
    public void setInitials(User user) {
        if (user != null) {
            // Showing initials hides any image shown for an earlier user.
            userImage.setVisibility(GONE);
            initials.setVisibility(VISIBLE);
            initials.setText(String.format("%s%s", user.getFirstName().substring(0, 1), user.getLastName().substring(0, 1)));
            // create oval shape...
            ShapeDrawable shape = new ShapeDrawable();
            shape.setShape(new OvalShape());
            // The color string is looked up in DefaultAvatar.AVATAR_COLORS by the user's avatar
            // color, and it must be in a format Color.parseColor accepts, such as "#RRGGBB".
            shape.getPaint().setColor(Color.parseColor(DefaultAvatar.AVATAR_COLORS.get(user.getAvatarColor())));
            // The oval fills the text view's bounds, so the letters sit on a colored round
            // background.
            initials.setBackgroundDrawable(shape);
        }
    }
}
