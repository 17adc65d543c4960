package app.telnorio.ui.main;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.telnorio.R;
import app.telnorio.injection.FragmentComponent;
import app.telnorio.ui.home.HomeFragment;

/**
 * The launcher: shows the home screen.
 */
public class MainActivity extends AppCompatActivity {
    // the component of the fragments, made on first use
    private FragmentComponent mFragmentComponent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // the fragments come back by themselves on a restore
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, new HomeFragment())
                    .commit();
        }
    }

    public FragmentComponent fragmentComponent() {
        if (mFragmentComponent == null) {
            mFragmentComponent = new FragmentComponent(this);
        }
        return mFragmentComponent;
    }

    public void showToolbarHome() {
        getSupportActionBar().setTitle(R.string.app_name);
    }
}
