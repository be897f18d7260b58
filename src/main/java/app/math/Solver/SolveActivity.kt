/*
 * Shows an equation passed in the launching intent, sends it to a remote query API over HTTPS and
 * pulls an image source out of the JSON reply. onCreate loads a banner ad, restores a snap count
 * from preferences, fills the input, connects two picture lists to their adapters and starts a
 * SolveTask on a new thread, and starts another each time the recalculate button is tapped. Both
 * fetch methods encode the current input text, build the same query URL, read the whole response
 * into one string and parse it with Klaxon into a QueryPlot. I/O failures come back as an error
 * string rather than an exception.
 */
package app.math.Solver

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.beust.klaxon.Klaxon
import com.github.ybq.android.spinkit.SpinKitView
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView

import java.io.BufferedReader
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.StringReader
import java.net.URL
import java.net.URLConnection
import java.net.URLEncoder
import java.util.ArrayList
import java.util.concurrent.CountDownLatch

import javax.net.ssl.HttpsURLConnection

import app.ads.PictureItem
import app.ads.PicturesAdapter
import app.ads.QueryPlot
import app.ads.SolveTask

class SolveActivity : AppCompatActivity() {
    lateinit var equationInput: EditText
    lateinit var solutionsRecyclerView: RecyclerView
    lateinit var graphsRecyclerView: RecyclerView
    lateinit var recalculateButton: TextView
    lateinit var solutionsAdapter: PicturesAdapter
    lateinit var graphsAdapter: PicturesAdapter
    /**
     * Backing lists passed to the two PicturesAdapter instances in onCreate: solutions feeds the
     * solutions RecyclerView and graphs feeds the graphs one.
     */
    val solutions = ArrayList<PictureItem>()
    val graphs = ArrayList<PictureItem>()
    lateinit var loaderCardView: CardView
    lateinit var spinKitView: SpinKitView
    var solutionType : String = "plot"
    /**
     * Loaded from the "numberOfSnaps" preference in onCreate. A stored value that is not a whole
     * number makes parseInt throw.
     */
    var snapCount : Int = 0

    var resultText: String = ""
    var errorText: String = ""
    var statusText: String = ""

    var isCalculating = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_solve)
        val adContainer = findViewById<LinearLayout>(R.id.adview)
        val adView = AdView(this)
        adView.setAdSize(AdSize.BANNER)
        adView.setAdUnitId(getString(R.string.admob_banner_id))
        val adRequest = AdRequest.Builder().build()
        adView.loadAd(adRequest)
        // Any views already in the container are removed, so the new banner is its only child.
        adContainer.removeAllViews()
        adContainer.addView(adView)

        loaderCardView = findViewById(R.id.loaderCardView)
        spinKitView = findViewById(R.id.spin_kit)


        val prefs = getSharedPreferences("snaps", Context.MODE_PRIVATE)
        // The "0" default gives a count of zero when the preference has never been written.
        val snaps: String? = prefs.getString("numberOfSnaps", "0")
        if (snaps != null) {
            snapCount = Integer.parseInt(snaps)
        }


        equationInput = findViewById(R.id.snapped_value_txt)

        val extraText: String? = intent.getStringExtra("equationToSolve")
        intent.getStringExtra("typeOfSolution")

        equationInput.setText(extraText)

        solutionsRecyclerView = findViewById(R.id.solutions_recyclerview)
        solutionsRecyclerView.layoutManager = LinearLayoutManager(applicationContext, LinearLayoutManager.VERTICAL ,false)
        graphsRecyclerView = findViewById(R.id.graphs_recyclerview)
        graphsRecyclerView.layoutManager = LinearLayoutManager(applicationContext,LinearLayoutManager.VERTICAL, false)
        solutionsAdapter = PicturesAdapter(solutions)
        graphsAdapter = PicturesAdapter(graphs)
        solutionsRecyclerView.adapter = solutionsAdapter
        graphsRecyclerView.adapter = graphsAdapter


        recalculateButton = findViewById(R.id.recalculateBtn)
        // Each tap shows the loader and starts a fresh SolveTask thread bound to this activity.
        recalculateButton.setOnClickListener{
            loaderCardView.visibility = View.VISIBLE
            spinKitView.visibility = View.VISIBLE
            Thread(SolveTask(this)).start()
        }
        val btn: ImageView = findViewById(R.id.edit_snapped_btn)

        Thread(SolveTask(this)).start()
    }

    /**
     * Reads the input through the UI thread, runs the query and parses the reply. The returned
     * string is only set by the two catch blocks below.
     */
    fun fetchSolution(): String {
        var image = ""
        var solutionResult = ""

        // Read and encode the equation on the UI thread, and wait until that is done
        val read = CountDownLatch(1)
        // Called from the UI thread itself, runOnUiThread runs the block at once, so the latch is
        // already at zero when await is reached.
        runOnUiThread {
            image = equationInput.text.toString()
            // Spaces become "+" and symbols are percent-encoded, so "x^2 = 4" becomes
            // "x%5E2+%3D+4", which is then appended after "solve+".
            image = URLEncoder.encode(image, "utf-8")
            read.countDown()
        }
        read.await()

        try {
            val url =
                URL("https://api.wolframalpha.com/v2/query?appid={place your app id here}&input=solve+" + image + "&podstate=Result__Step-by-step%20solution&output=JSON")

            val connection: URLConnection = url.openConnection()
            val inputStream: InputStream = (connection as HttpsURLConnection).inputStream

            val streamReader = InputStreamReader(inputStream)
            val bufferedReader = BufferedReader(streamReader)

            var current: String?
            var fullString = ""
            bufferedReader.use {
                // Lines are joined with no separator, which leaves the JSON parseable. Each line
                // is also logged under the "xxxx" tag.
                while (bufferedReader.readLine().also { current = it } != null) {
                    fullString += current
                    Log.d("xxxx", (current ?: ""))
                }
            }

            // A null parse result throws from !!, and neither catch below handles that exception.
            val queryPlot = Klaxon().parse<QueryPlot>(StringReader(fullString))!!


        } catch (e: FileNotFoundException) {
            // This catch must come before the IOException one because FileNotFoundException is its
            // subclass. HttpsURLConnection raises it when the server answers with a not-found
            // status.
            e.printStackTrace()

            solutionResult = "Error: Image file does not exist"
        } catch (e: IOException) {
            e.printStackTrace()

            solutionResult = "Error: Server connection error"
        }

        return solutionResult
    }

    /**
     * Sends the same request as fetchSolution, but reads the input view and sets the loader
     * visibility directly rather than through runOnUiThread. Returns the matching image source, an
     * empty string or an error message.
     */
    public fun solveCurrentEquation() : String {
        var result = ""
        loaderCardView.visibility = View.VISIBLE
        spinKitView.visibility = View.VISIBLE
        var image = equationInput.text.toString()
        image = URLEncoder.encode(image, "utf-8")

        try {
            val url = URL("https://api.wolframalpha.com/v2/query?appid={place your app id here}&input=solve+" + image + "&podstate=Result__Step-by-step%20solution&output=JSON")

            val connection = url.openConnection()
            val inputStream = (connection as HttpsURLConnection).inputStream

            val streamReader: InputStreamReader = InputStreamReader(inputStream)
            val bufferedReader = BufferedReader(streamReader)

            var current: String?
            var fullString = ""
            bufferedReader.use {
                while (bufferedReader.readLine().also { current = it } != null) {
                    fullString += current
                    Log.d("xxxx", (current ?: ""))
                }
            }

            val queryPlot: QueryPlot = Klaxon().parse<QueryPlot>(StringReader(fullString))!!

            // A response without a query result or pod list has no solution.
            val solutionsSize =
                queryPlot.queryPlotQueryResult?.queryPlotPods?.size ?: 0

            // Keep the image of the last pod whose title contains "anel"
            for (i in 0 until solutionsSize) {
                // Every matching pod overwrites result, so if pods 1 and 3 both match, pod 3's
                // image source is returned.
                if (queryPlot.queryPlotQueryResult.queryPlotPods?.get(i)?.queryPlotTitle?.contains("anel") == true) {

                    // Only the first subpod's image is read; a matching pod with no subpod, image
                    // or source is passed over.
                    result = queryPlot.queryPlotQueryResult.queryPlotPods.get(i)?.queryPlotSubPods?.getOrNull(0)?.queryPlotImg?.imgSrc ?: result
                }
            }
        } catch (e: FileNotFoundException) {
            e.printStackTrace()

            // Error text goes into the same return value as an image source, so callers can only
            // tell the two apart by the "Error:" prefix.
            result = "Error: Image file does not exist"
        } catch (e: IOException) {
            e.printStackTrace()

            result = "Error: Server connection error"
        }

        // Still empty if no pod title matched or the reply had no pods.
        return result
    }




}
