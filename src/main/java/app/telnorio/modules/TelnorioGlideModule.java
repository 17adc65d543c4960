package app.telnorio.modules;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * The app's Glide module, from which Glide's processor makes GlideApp.
 */
@GlideModule
public final class TelnorioGlideModule extends AppGlideModule {
}
