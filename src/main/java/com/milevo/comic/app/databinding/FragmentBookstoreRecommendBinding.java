/*
 * Binds the fragment_bookstore_recommend layout, whose root is a ScrollView, to a holder with a
 * single required child, the Banner. inflate builds the view tree and passes its root to bind.
 * bind either returns the holder or throws a NullPointerException naming the missing banner id.
 */
package com.milevo.comic.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevo.comic.app.R;
import com.youth.banner.Banner;

public final class FragmentBookstoreRecommendBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Banner banner;

  private FragmentBookstoreRecommendBinding(@NonNull ScrollView rootView,
      @NonNull Banner banner) {
    this.rootView = rootView;
    this.banner = banner;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookstoreRecommendBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookstoreRecommendBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Passing attachToParent as true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_bookstore_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookstoreRecommendBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      // The root is cast to ScrollView only once the banner is found. A root of any other type
      // throws ClassCastException.
      return new FragmentBookstoreRecommendBinding((ScrollView) rootView, banner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
