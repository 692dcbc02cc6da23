/*
 * Signs a purchase-like JSON with a freshly generated RSA key pair, then checks that
 * verifyPurchase accepts only that exact data and signature and rejects an unreadable key.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.util.Base64;

import org.junit.Test;

public class SecurityTest {
	@Test
	public void verifyPurchaseChecksSignatureAgainstKey() throws Exception {
		KeyPair pair = KeyPairGenerator.getInstance("RSA").generateKeyPair();
		String key = Base64.getEncoder().encodeToString(pair.getPublic().getEncoded());
		String data = "{\"productId\":\"ktc_no_ads\",\"purchaseState\":1}";
		Signature signer = Signature.getInstance("SHA1withRSA");
		signer.initSign(pair.getPrivate());
		signer.update(data.getBytes(StandardCharsets.UTF_8));
		String signature = Base64.getEncoder().encodeToString(signer.sign());

		assertTrue(Security.verifyPurchase(key, data, signature));
		// Changing each '1' to '0' changes the signed bytes, so the signature no longer matches.
		assertFalse(Security.verifyPurchase(key, data.replace('1', '0'), signature));
		// An empty signature either fails verification or throws inside it, which is caught, so
		// the result is false.
		assertFalse(Security.verifyPurchase(key, data, ""));
		// The key string does not yield an X.509 RSA public key, so an IOException is thrown
		// instead of returning false.
		assertThrows(IOException.class, () -> Security.verifyPurchase("bm90IGEga2V5", data, signature));
	}
}
