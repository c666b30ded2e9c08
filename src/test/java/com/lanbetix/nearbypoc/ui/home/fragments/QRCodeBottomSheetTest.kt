/*
 * Opens the QR bottom sheet in a bare host activity and checks that three of the seven arguments
 * appear as text. It then decodes the sheet's QR bitmap with ZXing and expects JSON holding all
 * seven arguments. Finally it checks that the close button removes the sheet.
 */
package com.lanbetix.nearbypoc.ui.home.fragments

import android.graphics.drawable.BitmapDrawable
import com.google.gson.JsonParser
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class QRCodeBottomSheetTest {

    @Test
    fun showsTheEmployeeAndAQrCodeOfTheirDetails() {
        val (activity, _) = host()
        // the dashboard passes name, employee id, cluster, cluster code, division, division code, mobile
        val sheet = QRCodeBottomSheet.newInstance("Asha Rao", "A1234567", "South", "C7", "Sales", "D2", "+919876543210")
        // The empty tag is the one the final findFragmentByTag looks up, so the closing check
        // depends on both using the same tag.
        sheet.show(activity.supportFragmentManager, "")
        idle()
        val b = sheet.binding
        // The sheet shows only id, name and mobile, in that order, which differs from the argument
        // order; cluster and division reach the user only through the QR code.
        assertEquals(listOf("A1234567", "Asha Rao", "+919876543210"),
            listOf(b.employId, b.employName, b.mobileNumber).map { it.text.toString() })
        val bitmap = (b.qrImage.drawable as BitmapDrawable).bitmap
        val pixels = IntArray(bitmap.width * bitmap.height)
        // getPixels fills ARGB ints row by row with a stride of one width, which is the layout
        // RGBLuminanceSource reads.
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val text = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))).text
        // Comparing parsed JsonElements ignores key order and whitespace, so the line break inside
        // the literal does not matter.
        assertEquals(JsonParser.parseString("""{"employeeName":"Asha Rao","employeeId":"A1234567","phoneNumber":"+919876543210",
            "cluster":"South","clusterCode":"C7","division":"Sales","divisionCode":"D2"}"""), JsonParser.parseString(text))
        tap(b.closeButton)
        // tap() idles the looper, so by now the dismissed sheet is gone from the fragment manager.
        assertNull(activity.supportFragmentManager.findFragmentByTag(""))
    }
}
