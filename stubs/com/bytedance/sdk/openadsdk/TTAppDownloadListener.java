// Stand-in for the CSJ ad SDK's type of this name, which no registry serves: nothing calls any of
// its members, so it has none.
package com.bytedance.sdk.openadsdk;

public interface TTAppDownloadListener
{
}
