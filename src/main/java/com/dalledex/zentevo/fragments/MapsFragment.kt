/*
 * Shows a map, gets the device's location once fine location permission is granted and GPS is on,
 * turns it into a short address, marks it on the map and hands the coordinates and address back to
 * the previous screen. onStart either asks for the permission, whose answer arrives in
 * onRequestPermissionsResult, or registers location updates directly with a MapsLocationCallback
 * built from this fragment. fetchLastLocation stores latitude and longitude and calls
 * updateMapLocation, which reverse-geocodes them and fills the binding and googleMap. googleMap is
 * set later by mapReadyCallback, so drawing is skipped until the map is ready, and onStop removes
 * the registered callback.
 */
package com.dalledex.zentevo.fragments

import app.analytics.AnalyticsTracker
import android.Manifest
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import app.databinding.CurrentLocationBindingBase
import com.dalledex.zentevo.R
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.snackbar.Snackbar
import app.common.CommonUtilities
import app.zentevo.screens.MapsLocationCallback
import java.io.IOException
import java.util.Locale

class MapsFragment : Fragment() {

    /**
     * Matched in onRequestPermissionsResult so that only the answer to this fragment's own
     * location request is handled.
     */
    val permissionRequestCode = 99
    /**
     * latitude and longitude stay 0.0 until fetchLastLocation stores a real fix, and are sent as
     * they stand when the done button is pressed.
     */
    var latitude = 0.0
    var longitude = 0.0
    lateinit var googleMap: GoogleMap
    lateinit var binding: CurrentLocationBindingBase
    lateinit var fusedLocationClient: FusedLocationProviderClient
    /**
     * Null until updateMapLocation sets it, then sent under "address" in the fragment result.
     */
    var address: String? = null
    val logTag = MapsFragment::class.simpleName
    /**
     * Kept so the same object can be passed to removeLocationUpdates in onStop, in
     * fetchLastLocation and before a new registration.
     */
    var locationCallback: LocationCallback? = null

    /**
     * The map loads asynchronously, so googleMap is only assigned here, and updateMapLocation
     * checks isInitialized before drawing.
     */
    private val mapReadyCallback = OnMapReadyCallback { googleMap = it }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_maps, container, false)
        binding.lifecycleOwner = this
        // This stored client is used by onRequestPermissionsResult and fetchLastLocation, while
        // onStart and onStop ask LocationServices for a client each time.
        fusedLocationClient =
            LocationServices.getFusedLocationProviderClient(requireActivity())
        return binding.root
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        if (requestCode == permissionRequestCode) {
            // grantResults is empty when the request is interrupted, and only index 0 is read
            // because a single permission was requested.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (isGpsEnabled()) {
                    // Removing an earlier callback first keeps at most one callback registered
                    // with the client.
                    locationCallback?.let { fusedLocationClient.removeLocationUpdates(it) }
                    locationCallback = MapsLocationCallback(this)
                    // Asks for updates every 60 * 1000 = 60000 ms, accepting them as often as
                    // every 5000 ms, at high accuracy.
                    fusedLocationClient.requestLocationUpdates(LocationRequest.create().apply {
                        interval = 60 * 1000
                        fastestInterval = 5000
                        priority = LocationRequest.PRIORITY_HIGH_ACCURACY
                    }, locationCallback!!, null)
                    // Unlike the granted branch of onStart, this path also reads the last known
                    // location at once.
                    fetchLastLocation()
                } else {
                    // With GPS off nothing is registered, and the dialog, which cannot be
                    // cancelled by default, opens the system location settings; the check runs
                    // again on the next onStart.
                    showAlertDialog(
                        requireActivity().getString(R.string.enable_gps),
                        requireActivity().getString(R.string.required_for_this_app),
                        requireActivity().getString(R.string.enable_now)
                    ) {
                        requireActivity().startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                    }
                }
            } else {
                // On denial the user is told why and the screen is left.
                CommonUtilities.createSnackbar2(
                    requireActivity(),
                    getString(R.string.location_permission_not_granted),
                    Snackbar.LENGTH_LONG
                ).show()
                val navController = NavHostFragment.findNavController(this)
                navController.navigateUp()
            }
        }
    }

    override fun onStart() {
        super.onStart()

        ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.ACCESS_FINE_LOCATION
        ).let { permissionStatus ->
            if (permissionStatus != PackageManager.PERMISSION_GRANTED) {
                // Fragment.requestPermissions delivers the answer to onRequestPermissionsResult
                // with code 99.
                requestPermissions(
                    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                    permissionRequestCode
                )
            } else {
                if (isGpsEnabled()) {
                    val locationRequest = LocationRequest.create().apply {
                        interval = 60 * 1000
                        fastestInterval = 5000
                        priority = LocationRequest.PRIORITY_HIGH_ACCURACY
                    }
                    locationCallback = MapsLocationCallback(this)

                    LocationServices.getFusedLocationProviderClient(requireContext())
                        .requestLocationUpdates(locationRequest, locationCallback!!, null)
                } else {
                    showAlertDialog(
                        requireActivity().getString(R.string.enable_gps),
                        requireActivity().getString(R.string.required_for_this_app),
                        requireActivity().getString(R.string.enable_now)
                    ) {
                        requireActivity().startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                    }

                }

            }
        }

    }

    override fun onStop() {
        super.onStop()
        // The field is not reset to null, so a later removal call gets the same object again.
        locationCallback?.let {
            val fusedLocationClient: FusedLocationProviderClient =
                LocationServices.getFusedLocationProviderClient(requireContext())
            fusedLocationClient.removeLocationUpdates(it)
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If no map fragment has the id map, getMapAsync never runs and googleMap stays
        // uninitialized.
        val mapFragment = childFragmentManager.findFragmentById(R.id.map) as
                SupportMapFragment?

        mapFragment?.getMapAsync(mapReadyCallback)
        binding.backButton.setOnClickListener {
            findNavController().navigateUp()
        }
        binding.markDoneButton.setOnClickListener {
            // Any listener registered for "locationSelectionRequestKey" on the same fragment
            // manager receives longitude, latitude and address before navigation goes back.
            parentFragmentManager.setFragmentResult(
                "locationSelectionRequestKey", bundleOf(
                    "longitude" to longitude,
                    "latitude" to latitude,
                    "address" to address
                )
            )
            findNavController().navigateUp()
        }
    }

    fun fetchLastLocation() {

        // Checking isAdded first matters because requireContext and requireActivity below throw
        // once the fragment is detached.
        fusedLocationClient.lastLocation.addOnCompleteListener { it ->
            if (!isAdded) return@addOnCompleteListener
            // A null result means no last location is known, and then only a log line is written,
            // so the map stays empty.
            if (it.isSuccessful && it.result != null) {
                val location = it.result

                // Once a fix is in hand, further updates are stopped.
                locationCallback?.let {
                    LocationServices.getFusedLocationProviderClient(requireContext())
                        .removeLocationUpdates(it)
                }
                // A mock fix is not stored: OK closes the dialog and leaves the screen.
                if (location.isFromMockProvider) {
                    showAlertDialog(
                        requireActivity().getString(R.string.mock_location_title),
                        requireActivity().getString(R.string.mock_location_message),
                        requireActivity().getString(R.string.ok), false,
                        positiveListener = { it ->
                            it.dismiss()
                            findNavController().navigateUp()

                        })
                } else {
                    latitude = location.latitude
                    longitude = location.longitude
                    updateMapLocation()
                }
            } else {
                Log.v(logTag, "getLastLocation:exception", it.exception)
            }
        }
    }

    companion object {
        const val DEFAULT_CODE: Int = 0

        @JvmStatic
        fun MapsFragment.updateMapLocation() {

            val geocoder = Geocoder(requireContext(), Locale.getDefault())
            var addresses: MutableList<Address>? = null
            try {
                // Asks for at most one result; the call is synchronous and runs on whatever thread
                // calls updateMapLocation.
                addresses = geocoder.getFromLocation(
                    latitude,
                    longitude, 1
                ) //1 num of possible location returned
            } catch (exception: IOException) {
                // addresses stays null, so a retry is offered below
            }

            // A null list after an IOException shows an indefinite snackbar whose Retry geocodes
            // the same coordinates again, while an empty list goes on to the else branch.
            if (addresses == null) {
                Snackbar.make(
                    requireActivity().findViewById(R.id.nav_host_fragment_container),
                    "Slow internet, try again.",
                    Snackbar.LENGTH_INDEFINITE
                ).apply {
                    setAction("Retry") { updateMapLocation() }
                    anchorView = requireActivity().findViewById<View>(R.id.bottom_nav_view)
                    show()
                }

            } else {
                // An empty list gives null here, so address ends up null.
                val obj: Address? = addresses.getOrNull(DEFAULT_CODE)
                var addressLine = obj?.getAddressLine(0) //0 to obtain first possible address
                try {
                    // Two cuts at the last comma drop the last two parts: "12 Main St,
                    // Springfield, IL 62701, USA" becomes "12 Main St, Springfield, IL 62701" and
                    // then "12 Main St, Springfield". With fewer commas, lastIndexOf returns -1
                    // and substring throws, so "Springfield, USA" yields "Springfield" and a line
                    // without commas is kept whole.
                    addressLine = addressLine?.substring(0, TextUtils.lastIndexOf(addressLine, ','))
                    address = addressLine?.substring(0, TextUtils.lastIndexOf(addressLine, ','))
                } catch (e: Exception) {

                    address = addressLine

                    AnalyticsTracker.logException(e)
                }
                // Mark the location on the map and move the camera there
                val latLng = LatLng(latitude, longitude)
                // googleMap is lateinit and is drawn on only once mapReadyCallback has set it.
                if (this::googleMap.isInitialized) {
                    // Clearing first keeps only the marker for the current fix.
                    googleMap.clear()
                    val markerOptions = MarkerOptions()
                        .position(latLng)
                        .title(address)
                    googleMap.addMarker(markerOptions)
                }
                // The labels and the done button are only turned on once geocoding has returned a
                // list.
                binding.currentLocationValue.text = address
                binding.currentLocationValue.visibility = View.VISIBLE
                binding.currentLocation.visibility = View.VISIBLE
                binding.markDoneButton.isEnabled = true

                if (this::googleMap.isInitialized) googleMap.run {
                    // The camera jumps to the point first, then animates to zoom level 15.
                    moveCamera(CameraUpdateFactory.newLatLng(latLng))
                    animateCamera(CameraUpdateFactory.zoomTo(15F))
                }

            }
        }
    }

    /**
     * Only the GPS provider is checked, so network-only location counts as disabled.
     */
    fun isGpsEnabled(): Boolean {
        val locationManager =
            requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    /**
     * With isCancellable false, back presses and touches outside do not close the dialog, and the
     * positive button hands the dialog to positiveListener.
     */
    fun showAlertDialog(
        title: String,
        msg: String,
        positiveText: String,
        isCancellable: Boolean = false,
        positiveListener: (DialogInterface) -> Unit
    ) {
        val builder = AlertDialog.Builder(requireActivity())
        builder.setTitle(title)
        builder.setMessage(msg)
        builder.setCancelable(isCancellable)
        builder.setPositiveButton(positiveText) { dialog, _ ->
            positiveListener.invoke(dialog)
        }
        val alertDialog = builder.create()
        alertDialog.show()
    }

}
