package com.example.netsdk_demo;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;

import com.zalsabex.gateway.webview.utils.IntentUtils;

/**
 * The demo's local device sign-in: the address, port, user name and password of a camera, handed
 * to the app's camera screen, which signs in with them.
 */
public class CLocalDevLogin extends Activity {
	private EditText m_oLoginIPAddrTxt = null, m_oLoginPortTxt = null,
			m_oLoginUsernameTxt = null, m_oLoginPasswordTxt = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.local_login);

		m_oLoginIPAddrTxt = (EditText)findViewById(R.id.loginIPAddr);
		m_oLoginPortTxt = (EditText)findViewById(R.id.loginPort);
		m_oLoginUsernameTxt = (EditText)findViewById(R.id.loginUsername);
		m_oLoginPasswordTxt = (EditText)findViewById(R.id.loginPassword);

		findViewById(R.id.loginBtn).setOnClickListener(v -> IntentUtils.startMonitorDetail(this,
				m_oLoginUsernameTxt.getText().toString().trim(), m_oLoginPasswordTxt.getText().toString().trim(),
				m_oLoginIPAddrTxt.getText().toString().trim(), m_oLoginPortTxt.getText().toString().trim()));
	}
}
