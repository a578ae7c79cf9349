// Stand-in for the UC game SDK's event receiver base class: a game subclasses it and marks its
// handlers with @Subscribe; the stand-in UCGameSdk finds them by reflection.
package cn.gundam.sdk.shell.even;

public class SDKEventReceiver {
}
