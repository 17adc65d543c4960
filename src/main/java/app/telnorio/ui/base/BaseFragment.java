package app.telnorio.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.telnorio.injection.FragmentComponent;
import app.telnorio.ui.main.MainActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base fragment: inflates the layout, binds its views and attaches the presenter.
 */
public abstract class BaseFragment extends Fragment {
    // the view bindings, cleared when the view goes
    private Unbinder mUnbinder;

    protected abstract int getLayout();

    protected abstract void attachViewForPresenter();

    // the component of the host MainActivity
    protected FragmentComponent fragmentComponent() {
        return ((MainActivity) requireActivity()).fragmentComponent();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(getLayout(), container, false);
        mUnbinder = ButterKnife.bind(this, rootView);
        attachViewForPresenter();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mUnbinder.unbind();
    }
}
