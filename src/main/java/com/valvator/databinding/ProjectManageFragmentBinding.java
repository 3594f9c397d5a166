/*
 * Gives typed access to the project_manage_fragment layout: a FrameLayout root with two buttons, a
 * RecyclerView and a TextView. The inflate overloads build the tree and delegate to bind. bind
 * resolves the four children by id in declaration order and stops at the first one that is absent,
 * reporting its resource name in a NullPointerException.
 */
package com.valvator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valvator.R;

public final class ProjectManageFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button addNewProject;

  @NonNull
  public final Button addSecretProjectBtn;

  @NonNull
  public final RecyclerView manageProjectList;

  @NonNull
  public final TextView textView85;

  /**
   * Private, and bind is its only caller, so every field here holds a view that was found and is
   * non-null.
   */
  private ProjectManageFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull Button addNewProject, @NonNull Button addSecretProjectBtn,
      @NonNull RecyclerView manageProjectList, @NonNull TextView textView85) {
    this.rootView = rootView;
    this.addNewProject = addNewProject;
    this.addSecretProjectBtn = addSecretProjectBtn;
    this.manageProjectList = manageProjectList;
    this.textView85 = textView85;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProjectManageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProjectManageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done separately below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.project_manage_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProjectManageFragmentBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that a failed lookup still names the view that was not found.
    int id;
    missingId: {
      id = R.id.add_new_project;
      Button addNewProject = rootView.findViewById(id);
      if (addNewProject == null) {
        break missingId;
      }

      id = R.id.add_secret_project_btn;
      Button addSecretProjectBtn = rootView.findViewById(id);
      if (addSecretProjectBtn == null) {
        break missingId;
      }

      id = R.id.manageProjectList;
      RecyclerView manageProjectList = rootView.findViewById(id);
      if (manageProjectList == null) {
        break missingId;
      }

      id = R.id.textView85;
      TextView textView85 = rootView.findViewById(id);
      if (textView85 == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new ProjectManageFragmentBinding((FrameLayout) rootView, addNewProject,
          addSecretProjectBtn, manageProjectList, textView85);
    }
    // Example: with manageProjectList absent, the first two lookups succeed, the third breaks out
    // with id equal to R.id.manageProjectList, and textView85 is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
