// Bridge: Firebase's FirebaseInstallationsApi under installations.
package installations;

import com.google.firebase.installations.FirebaseInstallationsApi;

public interface InstallationsService extends FirebaseInstallationsApi {
}
