/*
 * A row view for a remembered account. Every constructor inflates the row layout into itself and
 * binds its views, and configure fills them from a LocalUserInfo. The row shows the profile photo
 * when a path exists, the user name (or the email if the name is blank) and a level line. The
 * email is stored as the delete icon's tag and the user id as the row's tag, so click handlers
 * given the delete view through getDeleteView, or given the row, can tell which account is meant.
 */
package com.belletia.muse.title_screen.sign_in;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belletia.muse.R;
import com.belletia.muse.djinni.LocalUserInfo;
import com.belletia.muse.utils.ProfilePhotoUtils;

public class RememberedUserRowLayout extends LinearLayout {
    
    ImageView imageViewProfilePic;
    TextView textVirewUserName;
    TextView textViewLevel;
    ImageView delete;
    
    public RememberedUserRowLayout(Context context) {
        // Both shorter constructors chain to the three-argument one, so init runs exactly once for
        // every construction path.
        this(context, null);
    }
    
    public RememberedUserRowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    
    public RememberedUserRowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }
    
    public void init() {
        // Passing this as the parent makes the row_account views children of this LinearLayout,
        // which must be in place before ButterKnife binds them.
        View root = inflate(getContext(), R.layout.row_account, this);
        ButterKnife.bind(this, root);
    }
    
    public void configure(LocalUserInfo localUserInfo) {
        String profilePictureAbsolutePath = localUserInfo.getAbsoluteProfilePicturePath();
        // An empty or null path leaves the image view as it is.
        if (!TextUtils.isEmpty(profilePictureAbsolutePath)) {
            ProfilePhotoUtils.showCircleProfilePhoto(profilePictureAbsolutePath, imageViewProfilePic);
        }
    
        Log.d("RememberedUserRowLayout", localUserInfo.toString());
    
        String name = localUserInfo.getUserName();
        // Blank means empty after trimming, so a name of only spaces falls back to the email.
        if (TextUtils.isEmpty(name.trim())) {
            name = localUserInfo.getUserEmail();
        }
        
        textVirewUserName.setText(name);
        textViewLevel.setText(getUserDescription(localUserInfo));
        
        delete.setTag(localUserInfo.getUserEmail());
        this.setTag(localUserInfo.getUserId());
    }
    
    public ImageView getDeleteView() {
        return delete;
    }
    
    /**
     * Returns an empty string when there is no level, so the description line shows nothing;
     * otherwise the level fills the resource's placeholder.
     */
    private String getUserDescription(LocalUserInfo localUserInfo) {
        String description = "";
        if (localUserInfo.getLevel() != null) {
            description = getContext().getString(R.string.title_screen_sign_in_user_selection_current_level);
            description = String.format(description, localUserInfo.getLevel());
        }
        
        return description;
    }
    
}
