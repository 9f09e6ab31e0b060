// TEMPORARY until base.BaseActivity lands (the editor's step): delete this file then.
package base

open class BaseActivity : androidx.appcompat.app.AppCompatActivity()
