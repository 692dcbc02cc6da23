package org.cocos2dx.cpp;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;

/**
 * Checks Google Play's purchase signatures.
 */
public class Security {
	/**
	 * True when signature (Base64) is the SHA1withRSA signature of signedData under the X.509 public
	 * key base64PublicKey. A key that cannot be read throws IOException.
	 */
	static boolean verifyPurchase(String base64PublicKey, String signedData, String signature) throws IOException {
		PublicKey key;
		try {
			byte[] encodedKey = Base64.getDecoder().decode(base64PublicKey);
			key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(encodedKey));
		} catch (GeneralSecurityException | IllegalArgumentException e) {
			throw new IOException("Invalid key", e);
		}
		try {
			Signature verifier = Signature.getInstance("SHA1withRSA");
			verifier.initVerify(key);
			verifier.update(signedData.getBytes(StandardCharsets.UTF_8));
			return verifier.verify(Base64.getDecoder().decode(signature));
		} catch (GeneralSecurityException | IllegalArgumentException e) {
			return false;
		}
	}
}
