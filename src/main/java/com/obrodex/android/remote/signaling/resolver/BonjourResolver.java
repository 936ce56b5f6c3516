package com.obrodex.android.remote.signaling.resolver;

import model.MediaModel;

import android.net.nsd.NsdServiceInfo;

import com.obrodex.android.remote.signaling.ParticipantInfo;
import com.obrodex.android.remote.signaling.RemoteControlSignaling;

/**
 * Discovery, resolution and registration each come as an overload pair: one for the Jmdns listener
 * family and one for the Nsd family. The argument types pick which one runs.
 */
public abstract class BonjourResolver {
    public abstract void resolve(MediaModel mediaModel, String str, String str2);

    public abstract void resolve(NsdServiceInfo nsdServiceInfo, RemoteControlSignaling.NsdServiceResolverListener nsdServiceResolverListener);

    public abstract void startDiscoverer(RemoteControlSignaling.JmdnsServiceDiscoveryListener jmdnsServiceDiscoveryListener);

    public abstract void startDiscoverer(RemoteControlSignaling.NsdServiceDiscoveryListener nsdServiceDiscoveryListener);

    /**
     * Both registration overloads take the same seven leading arguments and differ only in
     * listener type.
     */
    public abstract void startRegisterService(String str, int i, String str2, String str3, String str4, int i2, int i3, RemoteControlSignaling.JmdnsServiceRegistrationListener jmdnsServiceRegistrationListener);

    public abstract void startRegisterService(String str, int i, String str2, String str3, String str4, int i2, int i3, RemoteControlSignaling.NsdServiceRegistrationListener nsdServiceRegistrationListener);

    public abstract void stopDiscoverer();

    public abstract void stopRegisterService();

    public abstract void updateServiceControlledByInfo(ParticipantInfo participantInfo);

    public abstract void updateSlateName(String str);
}
