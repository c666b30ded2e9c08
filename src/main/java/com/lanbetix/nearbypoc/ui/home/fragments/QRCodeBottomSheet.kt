/*
 * Shows an employee's id, name and mobile number in a bottom sheet along with a QR code of their
 * details. newInstance stores seven strings in the fragment arguments under the companion keys,
 * and onCreateView reads them back. Only when all seven are present does it fill the text views
 * and call generateQrCode. That method builds a JSON-shaped string and encodes it with ZXing into
 * a bitmap shown in the image view.
 */
package com.lanbetix.nearbypoc.ui.home.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.google.zxing.common.BitMatrix
import com.lanbetix.nearbypoc.R
import com.lanbetix.nearbypoc.databinding.BottomSheetGenerateQrBinding
import com.lanbetix.nearbypoc.utills.RoundedBottomSheetDialogFragment
import com.journeyapps.barcodescanner.BarcodeEncoder

class QRCodeBottomSheet : RoundedBottomSheetDialogFragment() {
    lateinit var binding : BottomSheetGenerateQrBinding

    companion object {
        const val KEY_EMP_ID = "KEY_EMP_ID"
        const val KEY_NAME = "KEY_NAME"
        const val KEY_CLUSTER = "KEY_CLUSTER"
        const val KEY_DIVISION = "KEY_DIVISION"
        const val KEY_CLUSTER_CODE = "KEY_CLUSTER_CODE"
        const val KEY_DIVISION_CODE = "KEY_DIVISION_CODE"
        const val KEY_MOBILE = "KEY_MOBILE"

        fun newInstance(
            name : String,
            employId : String,
            cluster : String,
            clusterCode : String,
            division : String,
            divisionCode : String,
            mobile : String,
        ) : QRCodeBottomSheet {
            val fragment = QRCodeBottomSheet()
            val args = Bundle()
            args.putString(KEY_EMP_ID, employId)
            args.putString(KEY_NAME, name)
            args.putString(KEY_CLUSTER, cluster)
            args.putString(KEY_DIVISION, division)
            args.putString(KEY_CLUSTER_CODE, clusterCode)
            args.putString(KEY_DIVISION_CODE, divisionCode)
            args.putString(KEY_MOBILE, mobile)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Throws if the sheet was created without arguments, so it is meant to be built through
        // newInstance.
        val args = arguments!!
        val name = args.getString(KEY_NAME)
        val employId = args.getString(KEY_EMP_ID)
        val cluster = args.getString(KEY_CLUSTER)
        val clusterCode = args.getString(KEY_CLUSTER_CODE)
        val division = args.getString(KEY_DIVISION)
        val divisionCode = args.getString(KEY_DIVISION_CODE)
        val mobile = args.getString(KEY_MOBILE)

        binding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_generate_qr, container, false)

        // If any value is missing, the text views keep their layout defaults and no QR image is
        // drawn; the close button is still wired either way.
        if (name != null && employId != null && cluster != null && clusterCode != null && divisionCode != null && division != null && mobile != null) {
            binding.employId.text = employId
            binding.employName.text = name
            binding.mobileNumber.text = mobile
            generateQrCode(name, employId, cluster, clusterCode, division, divisionCode, mobile)
        }
        binding.closeButton.setOnClickListener {
            dismiss()
        }
        return binding.root
    }

    fun generateQrCode(
        name : String,
        empId : String,
        cluster : String,
        clusterCode : String,
        division : String,
        divisionCode : String,
        mobile : String,
    ) {
        // Keys follow a fixed order. With id "E12" and mobile "900", the middle reads
        // "employeeId":"E12","phoneNumber":"900".
        val qrContent = "{" +
                "\"employeeName\":\"$name\"," +
                "\"employeeId\":\"$empId\"," +
                "\"phoneNumber\":\"$mobile\"," +
                "\"cluster\":\"$cluster\"," +
                "\"clusterCode\":\"$clusterCode\"," +
                "\"division\":\"$division\"," +
                "\"divisionCode\":\"$divisionCode\"}"
        val multiFormatWriter = MultiFormatWriter()
        try {
            // The matrix is 200 by 200 and BarcodeEncoder draws one pixel per cell, so the bitmap
            // is 200 by 200 pixels.
            val bitMatrix: BitMatrix =
                multiFormatWriter.encode(qrContent, BarcodeFormat.QR_CODE, 200, 200)
            val barcodeEncoder = BarcodeEncoder()
            val bitmap = barcodeEncoder.createBitmap(bitMatrix)
            binding.qrImage.setImageBitmap(bitmap)
        } catch (e: WriterException) {
            e.printStackTrace()
        }
    }
}
