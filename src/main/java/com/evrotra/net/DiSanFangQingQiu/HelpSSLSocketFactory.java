/*
 * Builds SSLSocketFactory instances from raw Android resources for TLS connections. The int
 * overload loads one BKS resource as both key store and trust store, which supplies both client
 * keys and trusted certificates. The int[] overload puts each raw X.509 certificate into an empty
 * in-memory store that is used only for trust. Both overloads return null on any failure, so
 * callers must check the result before installing it on a client.
 */
package com.evrotra.net.DiSanFangQingQiu;

import android.content.Context;

import com.alibaba.fastjson.util.IOUtils;

import java.io.InputStream;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateFactory;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

public class HelpSSLSocketFactory {

    public static SSLSocketFactory getSSLSocketFactory(Context root,int helptes) {
        try {
            KeyStore keyStore = null;
            keyStore = KeyStore.getInstance("BKS");
            KeyStore trustStore = KeyStore.getInstance("BKS");
            // KeyStore.load reads a stream to its end, so the same resource is opened twice to
            // give each store its own stream.
            InputStream keyfile = root.getResources().openRawResource(helptes);
            InputStream calfile = root.getResources().openRawResource(helptes);
            keyStore.load(keyfile, "KEYSTORE_PASSWORD".toCharArray());
            trustStore.load(calfile, "KEYSTORE_PASSWORD".toCharArray());
            IOUtils.close(keyfile);
            IOUtils.close(calfile);

            SSLContext sc = SSLContext.getInstance("TLS");

            TrustManagerFactory tmf = TrustManagerFactory.getInstance("X509");
             //create a key manager factory
            KeyManagerFactory kmf = KeyManagerFactory.getInstance("X509");
            tmf.init(trustStore);
            kmf.init(keyStore, "KEYSTORE_PASSWORD".toCharArray());//这个是初始化的密码
            // A null SecureRandom lets the provider pick its default source; the key managers
            // present the client certificate and the trust managers check the server's
            // certificate.
            sc.init(kmf.getKeyManagers(), tmf.getTrustManagers(), null);

            return sc.getSocketFactory();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static SSLSocketFactory getSSLSocketFactory(Context context,int[] certificates) {
        if (context == null) {
            throw new NullPointerException("context == null");
        }
        try {
            CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // Loading with nulls creates an empty, initialized store, because setCertificateEntry
            // throws KeyStoreException on a store that was never loaded.
            keyStore.load(null, null);
            for (int i = 0; i < certificates.length; i++) {
                InputStream certificate = context.getResources().openRawResource(certificates[i]);
                // The alias is the array index as text, for example "0" and "1", so aliases never
                // collide; an empty array leaves a store with no trusted certificates.
                keyStore.setCertificateEntry(String.valueOf(i), certificateFactory.generateCertificate(certificate));

                if (certificate != null) {
                    certificate.close();
                }
            }
            // Set up the ssl certificate.
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init(keyStore);

            SSLContext sslContext = SSLContext.getInstance("TLS");
            // Null key managers mean this context presents no client certificate and only checks
            // the server against the loaded certificates.
            sslContext.init(null, trustManagerFactory.getTrustManagers(), new SecureRandom());

            return sslContext.getSocketFactory();
        } catch (Exception e) {
        }
        return null;
    }
}
