package app.telnorio.ui.main;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import app.telnorio.R;
import app.telnorio.injection.FragmentComponent;
import app.telnorio.ui.dns_list.DnsListFragment;
import app.telnorio.ui.home.HomeFragment;

/**
 * The launcher: shows the home screen, and the DNS list from the action bar.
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

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(Menu.NONE, R.id.action_dns_list, Menu.NONE, R.string.dns_servers)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_dns_list) {
            // open the dns list, Back returns to home
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, new DnsListFragment())
                    .addToBackStack(null)
                    .commit();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
