/*
 * Applies flow values to the about screen's account area, choosing the work by kind. Kind 0 takes
 * a LoginState. When loggedIn is true, it shows the delete button and profile block, hides the
 * login block, loads the avatar and fills in the nickname, id and member level. When loggedIn is
 * false, it reverses those visibilities and sets a fixed avatar image. Any other kind takes a
 * Bitmap and, when it is non-null, hides the lytLoginByWechat row and the policy check and shows
 * the bitmap in the QR code block. Each binding read repeats a null check on fragment.binding and
 * throws when the binding is null.
 */
package app.ui4;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import app.account.UserProfile;
import app.login.LoginState;
import app.ui.binding.EditBinding;

public final class ProfileUiUpdater implements K6.h_2 {
   public final int kind;
   public final AboutFragment fragment;

   public ProfileUiUpdater(AboutFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final Object a(Object value, n6.c_2 continuation) {
      switch (this.kind) {
         case 0: {
            LoginState state = (LoginState) value;
            boolean loggedIn = state.loggedIn;
            AboutFragment fragment = this.fragment;
            if (loggedIn) {
               EditBinding binding = fragment.binding;
               if (binding == null) {
                  y6.i_2.l("binding");
                  throw null;
               }
               View btnProfileDelete = binding.btnProfileDelete;
               y6.i_2.e(btnProfileDelete, "btnProfileDelete");
               btnProfileDelete.setVisibility(0);
               EditBinding loginBinding = fragment.binding;
               if (loginBinding == null) {
                  y6.i_2.l("binding");
                  throw null;
               }
               View lytUserLogin = loginBinding.lytUserLogin;
               y6.i_2.e(lytUserLogin, "lytUserLogin");
               lytUserLogin.setVisibility(8);
               EditBinding profileBinding = fragment.binding;
               if (profileBinding == null) {
                  y6.i_2.l("binding");
                  throw null;
               }
               View lytUserProfile = profileBinding.lytUserProfile;
               y6.i_2.e(lytUserProfile, "lytUserProfile");
               lytUserProfile.setVisibility(0);
               // Read without a null check, so a loggedIn state must carry a profile, or the field
               // reads below throw.
               UserProfile profile = state.profile;
               // Avatar loading is handed to fragment.loadImage with false as the second argument.
               fragment.loadImage(profile.avatar, false);
               EditBinding nameBinding = fragment.binding;
               if (nameBinding == null) {
                  y6.i_2.l("binding");
                  throw null;
               }
               nameBinding.tvNickname.setText(profile.nickname);
               EditBinding idBinding = fragment.binding;
               if (idBinding == null) {
                  y6.i_2.l("binding");
                  throw null;
               }
               // The id gets an "id: " prefix, so id 42 shows as id: 42.
               String idText = "id: " + profile.id;
               idBinding.tvUserId.setText(idText);
               EditBinding levelBinding = fragment.binding;
               if (levelBinding == null) {
                  y6.i_2.l("binding");
                  throw null;
               }
               // Level 200 selects the first text resource and color #F2A53C. Every other level,
               // including 0, selects the second resource and #60BD38.
               int level = profile.level;
               int levelText = level == 200 ? 2131887065 : 2131887064;
               TextView tvMemberLevel = levelBinding.tvMemberLevel;
               tvMemberLevel.setText(levelText);
               tvMemberLevel.setTextColor(Color.parseColor(level == 200 ? "#F2A53C" : "#60BD38"));
            } else {
               // Logged out reverses the three visibilities above and resets ivAvatar to a fixed
               // resource; the nickname, id and level texts keep whatever they last held.
               EditBinding binding = fragment.binding;
               if (binding == null) {
                  y6.i_2.l("binding");
                  throw null;
               }
               View btnProfileDelete = binding.btnProfileDelete;
               y6.i_2.e(btnProfileDelete, "btnProfileDelete");
               btnProfileDelete.setVisibility(8);
               EditBinding loginBinding = fragment.binding;
               if (loginBinding == null) {
                  y6.i_2.l("binding");
                  throw null;
               }
               View lytUserLogin = loginBinding.lytUserLogin;
               y6.i_2.e(lytUserLogin, "lytUserLogin");
               lytUserLogin.setVisibility(0);
               EditBinding profileBinding = fragment.binding;
               if (profileBinding == null) {
                  y6.i_2.l("binding");
                  throw null;
               }
               View lytUserProfile = profileBinding.lytUserProfile;
               y6.i_2.e(lytUserProfile, "lytUserProfile");
               lytUserProfile.setVisibility(8);
               EditBinding avatarBinding = fragment.binding;
               if (avatarBinding == null) {
                  y6.i_2.l("binding");
                  throw null;
               }
               avatarBinding.ivAvatar.setImageResource(2131690421);
            }
            return j6.q_2.a;
         }
         default: {
            Bitmap bitmap = (Bitmap) value;
            // A null bitmap leaves every view unchanged and still returns unit.
            if (bitmap != null) {
               AboutFragment fragment = this.fragment;
               EditBinding binding = fragment.binding;
               if (binding == null) {
                  y6.i_2.l("binding");
                  throw null;
               }
               View lytLoginByWechat = binding.lytLoginByWechat;
               y6.i_2.e(lytLoginByWechat, "lytLoginByWechat");
               lytLoginByWechat.setVisibility(8);
               EditBinding policyBinding = fragment.binding;
               if (policyBinding == null) {
                  y6.i_2.l("binding");
                  throw null;
               }
               View lytCheckPolicy = policyBinding.lytCheckPolicy;
               y6.i_2.e(lytCheckPolicy, "lytCheckPolicy");
               lytCheckPolicy.setVisibility(8);
               EditBinding qrcodeBinding = fragment.binding;
               if (qrcodeBinding == null) {
                  y6.i_2.l("binding");
                  throw null;
               }
               View lytLoginQrcode = qrcodeBinding.lytLoginQrcode;
               y6.i_2.e(lytLoginQrcode, "lytLoginQrcode");
               // The QR block is shown only after both login rows are hidden; it stays visible
               // until some other code hides it.
               lytLoginQrcode.setVisibility(0);
               EditBinding imageBinding = fragment.binding;
               if (imageBinding == null) {
                  y6.i_2.l("binding");
                  throw null;
               }
               imageBinding.ivLoginQrcode.setImageBitmap(bitmap);
            }
            return j6.q_2.a;
         }
      }
   }
}
