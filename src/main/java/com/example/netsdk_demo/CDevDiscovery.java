/*
 * Lets the user find devices on the network through the NetDEVSDK discovery call and change a
 * found device's address. Pressing the discovery button empties the shared device map and starts
 * discovery. Three seconds later, unless the screen is finishing, the map's entries appear in a
 * single-choice dialog; the SDK callback fills the map in the meantime. Choosing an entry copies
 * its IP, MAC and serial number into the edit fields, along with a gateway derived from the IP.
 * The modify button sends all seven fields to NETDEV_ModifyDeviceAddr. The callback is registered
 * in onCreate, before any discovery can be started.
 */
package com.example.netsdk_demo;

import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.sdk.NETDEV_DEV_ADDR_INFO_S;
import com.sdk.NETDEV_DISCOVERY_CALLBACK_PF;
import com.sdk.NETDEV_DISCOVERY_DEVINFO_S;
import com.sdk.NetDEVSDK;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class CDevDiscovery extends Activity {
	private EditText m_oDiscoveryMacTxt = null ,m_oDiscoverySnTxt=null,
			m_oDiscoveryIPAddrTxt=null,m_oDiscoveryUsernameTxt=null,
			m_oDiscoveryPasswordTxt=null,m_oDiscoverySubMaskTxt=null,m_oDiscoveryGatewayTxt=null;
	private ActionBar m_oActionBar = null;	
	/**
	 * Static, so it outlives the activity and is shared with the static callback. It is keyed by
	 * serial number, so a device that replies twice keeps only its latest info.
	 */
	private static Map<String, NETDEV_DISCOVERY_DEVINFO_S> m_oDeviceList = Collections.synchronizedMap(new HashMap<String, NETDEV_DISCOVERY_DEVINFO_S>());
	String szDevList[];
	/**
	 * The selection parsed from the dialog entries. It stays null until an entry parses and is
	 * reset to null on each new discovery, so select fills nothing unless a reply was parsed.
	 */
	String strSelectMac = null,strSelectDevSn= null,strSelectIP=null;
	public static NETDEV_DISCOVERY_CALLBACK_PF CBDiscovery = new NETDEV_DISCOVERY_CALLBACK_PF() {		
		public void invoke(NETDEV_DISCOVERY_DEVINFO_S pstruDevInfo) {
			// Replies with an empty serial number are dropped, since the serial is the map key.
			if (!pstruDevInfo.szDevSerailNum.isEmpty())
			{
				m_oDeviceList.put(pstruDevInfo.szDevSerailNum, pstruDevInfo);			
			}
		}
	};
    
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.discovery);
		
		// Initialize ActionBar
		m_oActionBar = super.getActionBar();		
		initActionBar();

		m_oDiscoveryMacTxt = (EditText)findViewById(R.id.discoveryMac);
		m_oDiscoverySnTxt = (EditText)findViewById(R.id.discoverySn);
		m_oDiscoveryIPAddrTxt = (EditText)findViewById(R.id.discoveryIPAddr);
		m_oDiscoveryUsernameTxt = (EditText)findViewById(R.id.discoveryUsername);
		m_oDiscoveryPasswordTxt = (EditText)findViewById(R.id.discoveryPassword);
		m_oDiscoverySubMaskTxt = (EditText)findViewById(R.id.discoverySubMask);
		m_oDiscoveryGatewayTxt = (EditText)findViewById(R.id.discoveryGateway);
		
		
		Button modifyIpBtn = (Button)findViewById(R.id.discoveryModifyIP);
		Button autoDiscoveryBtn = (Button)findViewById(R.id.AutoDiscovery);
		
		
		final NetDEVSDK oNetDemo = new NetDEVSDK();
		// Registered before any discovery request can be made, so replies to the button's call
		// reach the map.
		NetDEVSDK.NETDEV_SetDiscoveryCallBack(CBDiscovery);

		
		//discovery button
		autoDiscoveryBtn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {				
				
				// Clearing first means the dialog lists only devices that answer this round.
				m_oDeviceList.clear();
				strSelectMac =null;
				strSelectDevSn=null;
				strSelectIP=null;
				
				NetDEVSDK.NETDEV_Discovery("0.0.0.0", "0.0.0.0");		
				
				// wait for discovery callbacks to fill the device list, without holding up the screen;
				// a screen left meanwhile shows no list
				v.postDelayed(new Runnable() {
					public void run() {
						if (!isFinishing())
							refreshListUI();
					}
				}, 3*1000);
			}
		});
		
		

		//modify IP address
		modifyIpBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				 
					
					
					NETDEV_DEV_ADDR_INFO_S pstruDevAddrInfo = new NETDEV_DEV_ADDR_INFO_S();
					boolean bResult = false;
					pstruDevAddrInfo.szDevMac= m_oDiscoveryMacTxt.getText().toString().trim();
					pstruDevAddrInfo.szDevSerailNum=m_oDiscoverySnTxt.getText().toString().trim();
					pstruDevAddrInfo.szIPv4Address=m_oDiscoveryIPAddrTxt.getText().toString().trim();
					pstruDevAddrInfo.szIPv4GateWay=m_oDiscoveryGatewayTxt.getText().toString().trim();
					pstruDevAddrInfo.szIPv4SubnetMask=m_oDiscoverySubMaskTxt.getText().toString().trim();
					pstruDevAddrInfo.szUserName=m_oDiscoveryUsernameTxt.getText().toString().trim();
					pstruDevAddrInfo.szPassword=m_oDiscoveryPasswordTxt.getText().toString().trim();
					
					
					// All seven fields are required after trimming; any blank one stops the
					// request with a toast, and nothing is sent.
					if (pstruDevAddrInfo.szDevMac.isEmpty() || pstruDevAddrInfo.szDevSerailNum.isEmpty() 
							|| pstruDevAddrInfo.szIPv4Address.isEmpty() || pstruDevAddrInfo.szIPv4GateWay.isEmpty() 
							|| pstruDevAddrInfo.szIPv4SubnetMask.isEmpty() || pstruDevAddrInfo.szUserName.isEmpty()
							|| pstruDevAddrInfo.szPassword.isEmpty())
					{
						Toast.makeText(CDevDiscovery.this, "Invalid arguments", Toast.LENGTH_SHORT).show();	
					}
					else
					{
						Toast.makeText(CDevDiscovery.this, "modify start", Toast.LENGTH_SHORT).show();	
						// The call runs on the click's thread, and its boolean result picks which
						// toast is shown.
						bResult = NetDEVSDK.NETDEV_ModifyDeviceAddr(pstruDevAddrInfo);
						if (bResult)
						{	Toast.makeText(CDevDiscovery.this, "modify succeed", Toast.LENGTH_SHORT).show();		}
						else
						{	Toast.makeText(CDevDiscovery.this, "modify failed", Toast.LENGTH_SHORT).show();			}
					}
			}
		});

	}

	//device list 
	public void refreshListUI(){
		// An empty map shows no dialog, and the selection stays null.
		if (m_oDeviceList.size() == 0)
			return;
		
			AlertDialog.Builder build = new AlertDialog.Builder(this);		        
			int index = 0;
			// Replies arrive on the SDK's thread: the list is read while they wait.
			synchronized (m_oDeviceList) {
			build.setTitle("Device Num:"+m_oDeviceList.size());	
			
			// The size is read inside the lock, so the array matches the entries iterated even
			// while replies keep arriving.
			final int iDevNum = m_oDeviceList.size();
			szDevList = new String[iDevNum];
			Iterator<Map.Entry<String, NETDEV_DISCOVERY_DEVINFO_S>> iter = m_oDeviceList.entrySet().iterator();
		while (iter.hasNext()) {
				  Map.Entry<String, NETDEV_DISCOVERY_DEVINFO_S> entry = iter.next();
				  
				  String str = "IP:"+entry.getValue().szDevAddr+"\n";
				  str +="Module:" +entry.getValue().szDevModule+"\n";
				  str +="Mac:" +entry.getValue().szDevMac+"\n";
				  str +="sn:" +entry.getValue().szDevSerailNum;
				  
				  szDevList[index++] = str;
			}		
			}
		
		try{
		strSelectIP= szDevList[0].substring(szDevList[0].indexOf("IP:")+3, szDevList[0].indexOf("Module:")-1);
		strSelectMac= szDevList[0].substring(szDevList[0].indexOf("Mac:")+4, szDevList[0].indexOf("sn:")-1);
		strSelectDevSn=szDevList[0].substring(szDevList[0].indexOf("sn:")+3);
		
		}
		catch(StringIndexOutOfBoundsException e){}  
		
		String szDevListClone[] = new String[index];   
	    System.arraycopy(szDevList, 0, szDevListClone, 0, index);
			
		// Item positions match szDevList because the copy keeps the same order, so which can index
		// the original array.
		build.setSingleChoiceItems(szDevListClone, 0, new DialogInterface.OnClickListener() {
	            public void onClick(DialogInterface dialog, int which) {  
	            	try{
	            	strSelectIP= szDevList[which].substring(szDevList[which].indexOf("IP:")+3, szDevList[which].indexOf("Module:")-1);
	            	strSelectMac= szDevList[which].substring(szDevList[which].indexOf("Mac:")+4, szDevList[which].indexOf("sn:")-1);
	            	strSelectDevSn=szDevList[which].substring(szDevList[which].indexOf("sn:")+3);	            	
	            	}
	            	catch(StringIndexOutOfBoundsException e){}  
	            	           	
	            }
	        });
		
		build.setPositiveButton("select", new DialogInterface.OnClickListener() {
        	               
        public void onClick(DialogInterface dialog, int which) {
        	dialog.dismiss();
        	// If no entry parsed, the dialog just closes and the fields keep their text.
        	if (strSelectMac == null || strSelectDevSn == null || strSelectIP == null)
        		return;
        	
            m_oDiscoveryIPAddrTxt.setText(strSelectIP);
            m_oDiscoveryMacTxt.setText(strSelectMac);
            m_oDiscoverySnTxt.setText(strSelectDevSn);            
            m_oDiscoveryGatewayTxt.setText(strSelectIP.substring(0,strSelectIP.lastIndexOf(".")+1)+1);
        }
    });	
		
		build.show();		
	}	
	
	private void initActionBar() {		
    	//actionbar
        m_oActionBar.setDisplayShowHomeEnabled(false);  
        m_oActionBar.setDisplayShowTitleEnabled(false);
        m_oActionBar.setDisplayHomeAsUpEnabled(true);
        m_oActionBar.setDisplayUseLogoEnabled(false);
	}
	
	public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The up arrow opens the login screen and closes this one.
                startActivity(new Intent(this,CLocalDevLogin.class));
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }
	
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK){
			// Back is routed to the double-press check; every key, back included, returns false
			// here.
			exitBy2Click();
		}
		return false;
	}
	
	
	/**
	 * Static flag set by the first back press and cleared by a timer; while it is set, the next
	 * back press ends the app.
	 */
	private static Boolean isExit = false;
	private void exitBy2Click() {
		if (isExit == false) {
			isExit = true;
			Toast.makeText(this, "Press again to exit the app",
					Toast.LENGTH_SHORT).show();
			// Each first press creates a new Timer, which clears the flag after 2000 ms and then
			// cancels itself, ending its thread.
			final Timer tExit = new Timer();
			tExit.schedule(new TimerTask() {
				@Override
				public void run() {
					isExit = false; 
					tExit.cancel();
				}
			}, 2000); 
		} else {
			this.finish();
			// Ends the whole process, not only this activity.
			System.exit(0);
		}
	}
}
