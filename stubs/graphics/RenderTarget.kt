// Stand-in for a Compose ui internal that a layout node is handed (the owner it draws into); reached
// under this name from app/frame/ActionCallback.kt (case 9).
package graphics

interface RenderTarget
