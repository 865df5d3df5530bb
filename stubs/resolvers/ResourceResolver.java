// Stand-in for Play services' DynamiteModule.VersionPolicy.IVersions under the name the app uses: the
// local and remote version lookups, handed on to the real interface's methods.
package resolvers;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule.VersionPolicy.IVersions;

public interface ResourceResolver extends IVersions {
    int resolveLocal(Context context, String name);

    int resolveRemote(Context context, String name, boolean flag);

    @Override
    default int zza(Context context, String name) {
        return resolveLocal(context, name);
    }

    @Override
    default int zzb(Context context, String name, boolean flag) {
        return resolveRemote(context, name, flag);
    }
}
