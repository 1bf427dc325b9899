// Stand-in: Unity's SCAR rewarded-ad handler (Unity's SCAR adapter is not served); no member is called.
package com.unity3d.services.ads.gmascar.handlers;

public class ScarRewardedAdHandler {
}
